/*
 * Read-only playlist detail holding a title, intro text, an int content type that defaults to 0,
 * and a list of VideoInfo returned as stored rather than copied.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;
import tv.telvador.data.api.bean.VideoInfo;

public class PlaylistInfo {
    private String uuId;
    private String title;
    private String intro;
    private int contentType;
    private List<VideoInfo> videoInfos;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public int getContentType() {
        return contentType;
    }

    public List<VideoInfo> getVideoInfos() {
        return videoInfos;
    }
}
