/*
 * Callbacks for showing, hiding and reporting progress of a loading indicator.
 */
package tv.telvador.playback.playbackmanager.port;

public interface PlaybackInterface {

    void showLoading(boolean isVideoPreLoad);

    void hideLoading();

    void setLoadingProgress(int networkPercent);
}
