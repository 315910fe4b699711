// Stand-in for ExoPlayer 2.x BaseRenderer: track type, index, and the lifecycle hooks subclasses
// override.
package com.google.android.exoplayer2;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {
    private final int trackType;
    private int index;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public final int getTrackType() {
        return trackType;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    protected final int getIndex() {
        return index;
    }

    /**
     * Nothing in this stub calls these hooks; in ExoPlayer, BaseRenderer's final enable, start,
     * stop and disable methods call them.
     */
    protected void onEnabled(boolean joining) throws ExoPlaybackException {
    }

    protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
    }

    protected void onStarted() throws ExoPlaybackException {
    }

    protected void onStopped() throws ExoPlaybackException {
    }

    protected void onDisabled() {
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }

    public abstract boolean isEnded();

    public abstract boolean isReady();
}
