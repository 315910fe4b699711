// Stand-in for ExoPlayer 2.x MediaCodecInfo: a decoder name and its audio capabilities.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;

public final class MediaCodecInfo {
    public final String name;
    private final CodecCapabilities capabilities;

    MediaCodecInfo(String name, CodecCapabilities capabilities) {
        this.name = name;
        this.capabilities = capabilities;
    }

    public boolean isAudioSampleRateSupportedV21(int sampleRate) {
        // Missing capabilities count as supported in both checks; ExoPlayer's returns false for
        // them.
        return capabilities == null || capabilities.getAudioCapabilities() == null
                || capabilities.getAudioCapabilities().isSampleRateSupported(sampleRate);
    }

    public boolean isAudioChannelCountSupportedV21(int channelCount) {
        return capabilities == null || capabilities.getAudioCapabilities() == null
                || capabilities.getAudioCapabilities().getMaxInputChannelCount() >= channelCount;
    }
}
