/*
 * Read-only work record with a long id, a name, a cover path and a URL in opusUrl.
 */
package tv.telvador.data.api.opus;

public class OpusInfo {
    private long id;
    private String name;
    private String coverPath;
    private String opusUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getOpusUrl() {
        return opusUrl;
    }
}
