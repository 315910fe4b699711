/*
 * Gives the playback screens one set of controls over whichever backend sits behind it. State
 * changes come back through the listener passed to setStateChangedListener rather than as return
 * values.
 */
package com.gcssloop.mcplayer.port;

import android.view.SurfaceView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioTrackHook;

/**
 * Player facade used by the playback screens, so the backend (ExoPlayer or ijkplayer) can be
 * swapped.
 */
public interface MCPlayer {

    void setSurfaceView(SurfaceView surfaceView);

    void play(String path);

    void pause();

    void resume();

    void stop();

    /**
     * One ratio for both channels; unlike the two-value form it reports no result.
     */
    void setVolume(float volumeRatio);

    /**
     * @return false when the volume could not be applied, e.g. before anything plays
     */
    boolean setVolume(float left, float right);

    /**
     * @param channelMap 0 both channels, 1 left only, 2 right only
     */
    boolean setChannelMap(@C.ChannelMap int channelMap);

    void seekTo(long time);

    long getDuration();

    long getCurrentPosition();

    boolean isPlaying();

    boolean isPaused();

    boolean isSupportMultiChannelVolume();

    boolean setAudioTrackHook(AudioTrackHook audioTrackHook);

    void setStateChangedListener(IStateChangedListener listener);
}
