// Stand-in for the ExoPlayer fork's AudioTrackHookSupport: a renderer that takes the player's hook.
package com.google.android.exoplayer2.audio;

public interface AudioTrackHookSupport {
    void setAudioTrackHook(AudioTrackHook audioTrackHook);
}
