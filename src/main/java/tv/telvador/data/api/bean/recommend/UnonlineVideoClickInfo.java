/*
 * Pair of user and video id strings, set only by the constructor and exposing no accessors.
 */
package tv.telvador.data.api.bean.recommend;

public class UnonlineVideoClickInfo {
    private String userId;
    private String videoId;

    public UnonlineVideoClickInfo(String userId, String videoId) {
        this.userId = userId;
        this.videoId = videoId;
    }
}
