/*
 * Read-only song sheet entry with a long id, a name and a cover path.
 */
package tv.telvador.data.api.bean.songlist;

public class UserSongSheetInfo {
    private long id;
    private String name;
    private String coverPath;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
