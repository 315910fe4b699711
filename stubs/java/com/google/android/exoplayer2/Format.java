// Stand-in for ExoPlayer 2.x Format: the audio fields the renderers read.
package com.google.android.exoplayer2;

import android.media.MediaFormat;

public final class Format {
    public static final int NO_VALUE = -1;

    public final String sampleMimeType;
    public final int sampleRate;
    public final int channelCount;
    public final int pcmEncoding;

    /**
     * Public here; ExoPlayer's Format is built through static factories such as
     * createAudioSampleFormat.
     */
    public Format(String sampleMimeType, int sampleRate, int channelCount, int pcmEncoding) {
        this.sampleMimeType = sampleMimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.pcmEncoding = pcmEncoding;
    }

    public MediaFormat getFrameworkMediaFormatV16() {
        MediaFormat format = MediaFormat.createAudioFormat(sampleMimeType, sampleRate, channelCount);
        if (pcmEncoding != NO_VALUE) {
            format.setInteger(MediaFormat.KEY_PCM_ENCODING, pcmEncoding);
        }
        return format;
    }
}
