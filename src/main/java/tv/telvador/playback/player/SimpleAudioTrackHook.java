/*
 * No-op AudioTrackHook: write returns 0, needIntercept returns false and the three channel
 * callbacks do nothing, so subclasses such as the hooks in AudioExoPlayer override only what they
 * need.
 */
package tv.telvador.playback.player;

import android.support.annotation.NonNull;

import com.google.android.exoplayer2.audio.AudioTrackHook;

public class SimpleAudioTrackHook implements AudioTrackHook {
    @Override
    public int write(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
        return 0;
    }

    @Override
    public boolean needIntercept() {
        return false;
    }

    @Override
    public void leftChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {

    }

    @Override
    public void rightChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {

    }

    @Override
    public void defaultChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {

    }
}
