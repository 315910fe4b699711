// Stand-in for ExoPlayer 2.x MediaCodecRenderer: the decoder renderer's overridable steps. The
// stand-in player decodes WAV itself, so it only hands renderers its messages and hook.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.util.MediaClock;

import java.nio.ByteBuffer;

public abstract class MediaCodecRenderer extends BaseRenderer {
    protected DecoderCounters decoderCounters = new DecoderCounters();

    public MediaCodecRenderer(int trackType, MediaCodecSelector mediaCodecSelector,
                              DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                              boolean playClearSamplesWithoutKeys) {
        // Selector, DRM manager and flag are dropped; ExoPlayer's renderer keeps them to find and
        // open its decoder.
        super(trackType);
    }

    protected abstract int supportsFormat(MediaCodecSelector mediaCodecSelector, Format format)
            throws MediaCodecUtil.DecoderQueryException;

    protected MediaCodecInfo getDecoderInfo(MediaCodecSelector mediaCodecSelector, Format format,
                                            boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
        return mediaCodecSelector.getDecoderInfo(format.sampleMimeType, requiresSecureDecoder);
    }

    protected abstract void configureCodec(MediaCodecInfo codecInfo, MediaCodec codec, Format format,
                                           MediaCrypto crypto) throws MediaCodecUtil.DecoderQueryException;

    protected void onCodecInitialized(String name, long initializedTimestampMs, long initializationDurationMs) {
    }

    protected void onInputFormatChanged(Format newFormat) throws ExoPlaybackException {
    }

    protected void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) throws ExoPlaybackException {
    }

    protected abstract boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
                                                   ByteBuffer buffer, int bufferIndex, int bufferFlags,
                                                   long bufferPresentationTimeUs, boolean shouldSkip)
            throws ExoPlaybackException;

    @Override
    protected void onStarted() {
    }

    @Override
    protected void onStopped() {
    }

    // The stand-in feeds no codec, so no output stream ever reaches its end here.
    @Override
    public boolean isEnded() {
        return false;
    }

    protected void renderToEndOfStream() throws ExoPlaybackException {
    }

    public MediaClock getMediaClock() {
        return null;
    }
}
