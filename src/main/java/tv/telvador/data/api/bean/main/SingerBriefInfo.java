/*
 * Read-only singer summary exposing a long id, a name and a head image path.
 */
package tv.telvador.data.api.bean.main;

public class SingerBriefInfo {
    private long id;
    private String name;
    private String headPath;
    private String type;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadPath() {
        return headPath;
    }
}
