/*
 * Holds the play URL of a song, read through its one getter.
 */
package tv.telvador.data.api.search.bean;

public class SongPlayInfo {
    private String pathUrl;

    public String getPathUrl() {
        return pathUrl;
    }
}
