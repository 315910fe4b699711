/*
 * Holds one McExoPlayer2 reference supplied at construction.
 */
package tv.telvador.playback.media;

public class MediaPlayerCenter {

    public McExoPlayer2 mMcExoPlayer2;
    public MediaPlayerCenter(McExoPlayer2 player) {
        mMcExoPlayer2 = player;
    }
}
