/*
 * Read-only singer page data: singer name, head image path, an int count and a song list of
 * VideoInfo. count is a separate field and is not derived from the list's size.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;
import tv.telvador.data.api.bean.VideoInfo;

public class SingerDetails {
    private String singer;
    private String headPath;
    private int count;
    private List<VideoInfo> songList;

    public String getSinger() {
        return singer;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getCount() {
        return count;
    }

    public List<VideoInfo> getSongList() {
        return songList;
    }
}
