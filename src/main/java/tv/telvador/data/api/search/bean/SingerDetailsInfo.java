/*
 * Holds one singer's details from a search: name, head image path, a count and a list of karaoke
 * videos; it has getters only, so its fields are filled without setters.
 */
package tv.telvador.data.api.search.bean;

import java.util.List;
import tv.telvador.data.api.bean.VideoInfo;

public class SingerDetailsInfo {
    private String singer;
    private String headPath;
    private int count;
    private List<VideoInfo> karaokeVideoInfos;

    public String getSinger() {
        return singer;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getCount() {
        return count;
    }

    public List<VideoInfo> getKaraokeVideoInfos() {
        return karaokeVideoInfos;
    }
}
