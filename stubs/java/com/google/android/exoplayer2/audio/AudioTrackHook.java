// Stand-in for the ExoPlayer fork's AudioTrackHook: sees every PCM buffer the audio output plays.
// leftChannel/rightChannel get the buffer with that channel copied to both sides, defaultChannel
// the buffer as decoded; when needIntercept() is true the buffer goes to write() instead of the
// device.
package com.google.android.exoplayer2.audio;

public interface AudioTrackHook {
    int write(byte[] audioData, int offsetInBytes, int sizeInBytes);

    boolean needIntercept();

    void leftChannel(byte[] audioData, int offsetInBytes, int sizeInBytes);

    void rightChannel(byte[] audioData, int offsetInBytes, int sizeInBytes);

    void defaultChannel(byte[] audioData, int offsetInBytes, int sizeInBytes);
}
