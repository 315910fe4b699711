/*
 * Receives the lifecycle and error events an MCPlayer reports through setStateChangedListener,
 * along with the media duration once it is known.
 */
package com.gcssloop.mcplayer.port;

/**
 * Player state callbacks sent by an MCPlayer.
 */
public interface IStateChangedListener {

    void onPlayerPrepared();

    void onPlayerComplete();

    void onPlayerStop();

    void onPlayerLoading();

    void onPlayerPlaying();

    void onPlayerPaused();

    void onPlayerError(Throwable t);

    /**
     * @param position the media's duration in ms, once known
     */
    void onPlayerTimeLineChanged(long position);
}
