/*
 * Read-only pair of a name and a list of VideoInfo kept in the field singlessInfo.
 */
package tv.telvador.data.api.bean.main;

import java.util.List;
import tv.telvador.data.api.bean.VideoInfo;

public class RecommendVideoInfoWrap {
    private String name;
    private List<VideoInfo> singlessInfo;

    public String getName() {
        return name;
    }

    public List<VideoInfo> getSinglessInfo() {
        return singlessInfo;
    }
}
