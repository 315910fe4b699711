// Stand-in for ExoPlayer 2.x Renderer: the player hands its messages (volume, fork channel map)
// to each renderer.
package com.google.android.exoplayer2;

public interface Renderer {
    void handleMessage(int messageType, Object message) throws ExoPlaybackException;
}
