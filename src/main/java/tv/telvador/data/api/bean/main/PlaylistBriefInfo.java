/*
 * Read-only playlist summary with a long id, a type string and a cover path.
 */
package tv.telvador.data.api.bean.main;

public class PlaylistBriefInfo {
    private long id;
    private String type;
    private String coverPath;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
