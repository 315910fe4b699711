/*
 * Write-only envelope that bundles user and channel ids with a list of VideoPlayData. The list is
 * kept by reference, so changes made to it after setting still show.
 */
package tv.telvador.data.api.bean.statistics;

import java.util.List;
import tv.telvador.data.realm.statistics.VideoPlayData;

public class UserVideoPlayData {
    private String userId;
    private String channelId;
    private List<VideoPlayData> videoPlayInfos;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setVideoPlayInfos(List<VideoPlayData> videoPlayInfos) {
        this.videoPlayInfos = videoPlayInfos;
    }
}
