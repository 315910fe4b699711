/*
 * Sends decoded audio from an Android MediaCodec to PureMicAudioTrack and also serves as the
 * player's media clock. The base MediaCodecRenderer drives decoding and hands each output buffer
 * to processOutputBuffer. That method copies the buffer out, can rewrite stereo frames so one
 * channel plays on both sides, and writes the bytes unless an AudioTrackHook intercepts them.
 * resetChannelMapState, called from onOutputFormatChanged, sets the frameSize and canSplitChannel
 * that processOutputBuffer reads. Playback position is extrapolated from the wall-clock time and
 * presentation stamp of the last written buffer, and onPositionReset reseeds both.
 */
package tv.telvador.playback.playback_manager.puremic;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.gcssloop.logger.Logger;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioTrackHook;
import com.google.android.exoplayer2.audio.AudioTrackHookSupport;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;

public class PureMicDecoderAudioRenderer
        extends MediaCodecRenderer
        implements MediaClock, AudioTrackHookSupport {

    private final AudioRendererEventListener.EventDispatcher eventDispatcher;
    private boolean passthroughEnabled;
    /**
     * Set in configureCodec from the codec name and device; read in onOutputFormatChanged together
     * with the input channel count.
     */
    private boolean codecNeedsDiscardChannelsWorkaround;
    /**
     * Non-null only while the passthrough codec is configured; onOutputFormatChanged uses its
     * non-null state to read rate and channels from it instead of the codec output.
     */
    private MediaFormat passthroughMediaFormat;
    /**
     * Output PCM encoding taken from the latest input format; resetChannelMapState maps it to a
     * byte frame size.
     */
    int pcmEncoding;
    /**
     * Channel count of the input format, kept separate from the codec output count used in
     * onOutputFormatChanged.
     */
    private int channelCount;
    private long currentPositionUs;
    /**
     * Elapsed realtime, in microseconds, at which the last buffer was written or the position was
     * reset; zero makes getPositionUs report zero.
     */
    long lastUpdateTimeUs = 0;
    /**
     * Presentation time of the last written buffer or the reset position; zero also makes
     * getPositionUs report zero.
     */
    long lastPositionUs = 0;

    PlaybackParameters mPlaybackParameters;

    /**
     * Scratch copies of the codec output that only grow and are reused across buffers, so they can
     * be longer than the bytes of the current buffer.
     */
    private byte[] outBuffer;
    private AudioTrackHook mAudioTrackHook;

    private byte[] mLeftChannelBuffer;
    private byte[] mRightChannelBuffer;
    private byte[] mResultBuffer;
    /**
     * Selects which copy is written: 1 the left-only buffer, 2 the right-only buffer, anything
     * else the unchanged output; set through handleMessage.
     */
    private int mChannelMapConfig = 0;

    private boolean canSplitChannel = false;
    /**
     * Bytes per stereo frame for the current encoding; zero when splitting is off.
     */
    private int frameSize = 0;

    public PureMicDecoderAudioRenderer(MediaCodecSelector mediaCodecSelector,
                                       DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       boolean playClearSamplesWithoutKeys,
                                       Handler eventHandler, AudioRendererEventListener eventListener) {
        super(C.TRACK_TYPE_AUDIO, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys);
        eventDispatcher = new AudioRendererEventListener.EventDispatcher(eventHandler, eventListener);
        // The track is prepared as soon as the renderer is built, and two initial volume values
        // are applied to it.
        PureMicAudioTrack.mayCreateAudioTrack();
        PureMicAudioTrack.setVolume(0, 18);
        PureMicAudioTrack.setVolume(3, 0);
    }

    @Override
    protected int supportsFormat(MediaCodecSelector mediaCodecSelector, Format format)
            throws MediaCodecUtil.DecoderQueryException {
        String mimeType = format.sampleMimeType;
        if (!MimeTypes.isAudio(mimeType)) {
            return 0;
        }
        int tunnelingSupport = Util.SDK_INT >= 21 ? 16 : 0;
        if (allowPassthrough(mimeType)
                && mediaCodecSelector.getPassthroughDecoderInfo() != null) {
            return tunnelingSupport | 4 | 3;
        }
        MediaCodecInfo decoderInfo = mediaCodecSelector.getDecoderInfo(mimeType, false);
        if (decoderInfo == null) {
            // Returned when no decoder exists for this audio MIME type.
            return 1;
        }
        // Below API 21 the capability query is unavailable, so the format counts as capable; a
        // field set to Format.NO_VALUE is not checked.
        boolean decoderCapable = Util.SDK_INT < 21 || ((format.sampleRate == Format.NO_VALUE
                || decoderInfo.isAudioSampleRateSupportedV21(format.sampleRate))
                && (format.channelCount == Format.NO_VALUE
                || decoderInfo.isAudioChannelCountSupportedV21(format.channelCount)));
        return tunnelingSupport | 4 | (decoderCapable ? 3 : 2);
    }

    @Override
    protected MediaCodecInfo getDecoderInfo(MediaCodecSelector mediaCodecSelector, Format format,
                                            boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
        // Chooses the passthrough decoder when allowed and present and records that choice, which
        // configureCodec and processOutputBuffer read later.
        if (allowPassthrough(format.sampleMimeType)) {
            MediaCodecInfo passthroughDecoderInfo = mediaCodecSelector.getPassthroughDecoderInfo();
            if (passthroughDecoderInfo != null) {
                passthroughEnabled = true;
                return passthroughDecoderInfo;
            }
        }
        passthroughEnabled = false;
        return super.getDecoderInfo(mediaCodecSelector, format, requiresSecureDecoder);
    }

    /**
     * Returns false here, so the passthrough branches run only in a subclass that overrides this.
     */
    protected boolean allowPassthrough(String mimeType) {
        return false;
    }

    @Override
    protected void configureCodec(MediaCodecInfo codecInfo, MediaCodec codec, Format format,
                                  MediaCrypto crypto) {
        codecNeedsDiscardChannelsWorkaround = codecNeedsDiscardChannelsWorkaround(codecInfo.name);
        if (passthroughEnabled) {
            // Configure the passthrough codec with raw PCM as MIME type, then restore the
            // original MIME type on the stored format.
            passthroughMediaFormat = format.getFrameworkMediaFormatV16();
            passthroughMediaFormat.setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_RAW);
            codec.configure(passthroughMediaFormat, null, crypto, 0);
            passthroughMediaFormat.setString(MediaFormat.KEY_MIME, format.sampleMimeType);
        } else {
            codec.configure(format.getFrameworkMediaFormatV16(), null, crypto, 0);
            passthroughMediaFormat = null;
        }
    }

    @Override
    public MediaClock getMediaClock() {
        // The renderer is its own clock, so the player reads the playback position from
        // getPositionUs below.
        return this;
    }

    @Override
    protected void onCodecInitialized(String name, long initializedTimestampMs,
                                      long initializationDurationMs) {
        eventDispatcher.decoderInitialized(name, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    protected void onInputFormatChanged(Format newFormat) throws ExoPlaybackException {
        super.onInputFormatChanged(newFormat);
        eventDispatcher.inputFormatChanged(newFormat);
        // If the input format is anything other than PCM then we assume that the audio decoder will
        // output 16-bit PCM.
        pcmEncoding = MimeTypes.AUDIO_RAW.equals(newFormat.sampleMimeType)
                ? newFormat.pcmEncoding : C.ENCODING_PCM_16BIT;
        channelCount = newFormat.channelCount;
    }

    @Override
    protected void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat)
            throws ExoPlaybackException {
        // With passthrough the codec output format describes raw PCM, so the stored passthrough
        // format supplies the rate and channel count.
        boolean passthrough = passthroughMediaFormat != null;
        MediaFormat format = passthrough ? passthroughMediaFormat : outputFormat;
        int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        if (codecNeedsDiscardChannelsWorkaround && channelCount == 6 && this.channelCount < 6) {
            int[] channelMap = new int[this.channelCount];
            for (int i = 0; i < channelMap.length; i++) {
                channelMap[i] = i;
            }
        }
        int audioRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Must run before buffers in the new format are written, because processOutputBuffer
        // splits channels using the state set here.
        resetChannelMapState(audioRate, channelCount, pcmEncoding);
        PureMicAudioTrack.mayCreateAudioTrack();
        PureMicAudioTrack.mayChangeAudioTrack(audioRate, channelCount);

    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
        super.onPositionReset(positionUs, joining);
        currentPositionUs = positionUs;
        lastPositionUs = positionUs;
        // Seeds the extrapolation so getPositionUs counts forward from the seek target; a reset to
        // 0 keeps the reported position at 0 until a buffer with a nonzero stamp is written.
        lastUpdateTimeUs = SystemClock.elapsedRealtime() * 1000;
    }

    @Override
    protected void onEnabled(boolean joining) throws ExoPlaybackException {
        Logger.i("onEnabled");
        super.onEnabled(joining);
        eventDispatcher.enabled(decoderCounters);
        PureMicAudioTrack.mayCreateAudioTrack();
        PureMicAudioTrack.resume();
    }


    @Override
    protected void onStarted() {
        Logger.i("onStarted");
        super.onStarted();
    }

    @Override
    protected void onStopped() {
        Logger.i("onStopped");
        super.onStopped();
    }

    @Override
    protected void onDisabled() {
        Logger.i("onDisabled");
        // Nested finally blocks make sure the base renderer is disabled and the counters are
        // reported even if pausing or destroying the track throws.
        try {
            PureMicAudioTrack.pause();
            PureMicAudioTrack.mayDestroyTrack();
        } finally {
            try {
                super.onDisabled();
            } finally {
                decoderCounters.ensureUpdated();
                eventDispatcher.disabled(decoderCounters);
            }
        }
    }

    @Override
    public boolean isEnded() {
        return super.isEnded();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getPositionUs() {
        // Example: the last buffer stamped 5,000,000 us was written at 100,000 ms of elapsed time;
        // at 100,050 ms the result is 100,050,000 - 100,000,000 + 5,000,000 = 5,050,000 us.
        if (lastPositionUs == 0 || lastUpdateTimeUs == 0) {
            currentPositionUs = 0;
        } else {
            // Extrapolate from the last written buffer by the time elapsed since then.
            currentPositionUs
                    = SystemClock.elapsedRealtime() * 1000 - lastUpdateTimeUs + lastPositionUs;
        }
        return currentPositionUs;
    }

    @Override
    public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
        // Stores and echoes the parameters; getPositionUs uses only elapsed time and the last
        // buffer stamp.
        this.mPlaybackParameters = playbackParameters;
        return playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return mPlaybackParameters;
    }

    @Override
    protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
                                          ByteBuffer buffer, int bufferIndex, int bufferFlags, long bufferPresentationTimeUs,
                                          boolean shouldSkip) throws ExoPlaybackException {
        // Codec-config buffers from the passthrough codec hold no audio, so they are released
        // without being written.
        if (passthroughEnabled && (bufferFlags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            codec.releaseOutputBuffer(bufferIndex, false);
            return true;
        }

        if (shouldSkip) {
            codec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.skippedOutputBufferCount++;
            return true;
        }
        // Hold back buffers that are more than 20 ms ahead of the current position.
        long audoPosition = bufferPresentationTimeUs - positionUs;
        // Returning false leaves the buffer with the codec, and the base renderer offers it again
        // on a later call. Example: position 1,000,000 and stamp 1,030,000 give 30,000 > 20,000,
        // so it waits. At position 0 nothing is held back.
        if (positionUs != 0 && audoPosition > 20000) {
            return false;
        }

        try {
            int byteRemaining = buffer.remaining();
            // Reallocates only when the current buffer is bigger than the one before, so later
            // writes pass byteRemaining explicitly rather than the array length.
            if (outBuffer == null || outBuffer.length < byteRemaining) {
                outBuffer = new byte[byteRemaining];
            }
            buffer.get(outBuffer, 0, byteRemaining);

            if (mLeftChannelBuffer == null || mLeftChannelBuffer.length < byteRemaining) {
                mLeftChannelBuffer = new byte[byteRemaining];
                mRightChannelBuffer = new byte[byteRemaining];
            }
            if (canSplitChannel) {
                // Duplicate each channel's sample into both halves of the frame.
                int start = 0;
                int stop = byteRemaining;
                // CS is one channel's sample size. For 16-bit stereo, frameSize 4 gives CS 2:
                // bytes 0-1 (left) fill both halves of a frame in the left buffer, and bytes 2-3
                // (right) fill both halves in the right buffer. The update sets CR from the new
                // CL.
                int CS = frameSize / 2;
                int CR = start + CS;
                for (int CL = start; CL < stop && CR < stop; CL = CL + frameSize, CR = CL + CS) {
                    System.arraycopy(outBuffer, CL, mLeftChannelBuffer, CL, CS);
                    System.arraycopy(outBuffer, CL, mLeftChannelBuffer, CR, CS);
                    System.arraycopy(outBuffer, CR, mRightChannelBuffer, CL, CS);
                    System.arraycopy(outBuffer, CR, mRightChannelBuffer, CR, CS);
                }

                if (mChannelMapConfig == 1) {
                    mResultBuffer = mLeftChannelBuffer;
                } else if (mChannelMapConfig == 2) {
                    mResultBuffer = mRightChannelBuffer;
                } else {
                    mResultBuffer = outBuffer;
                }
            } else {
                mResultBuffer = outBuffer;
            }

            // With an intercepting hook the bytes are not written, but the position is still
            // advanced and the buffer is still released below.
            if (mAudioTrackHook == null || (!mAudioTrackHook.needIntercept())) {
                PureMicAudioTrack.write(mResultBuffer, byteRemaining);
            }
            // Records when and which stamp was written, so getPositionUs can extrapolate from
            // here.
            lastUpdateTimeUs = SystemClock.elapsedRealtime() * 1000;
            lastPositionUs = bufferPresentationTimeUs;
            codec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.renderedOutputBufferCount++;
            return true;
        } catch (Exception e) {
            // Any failure while copying or writing surfaces as a renderer error carrying this
            // renderer's index.
            throw ExoPlaybackException.createForRenderer(e, getIndex());
        }
    }

    @Override
    protected void renderToEndOfStream() throws ExoPlaybackException {
    }

    @Override
    public void setAudioTrackHook(AudioTrackHook audioTrackHook) {
        mAudioTrackHook = audioTrackHook;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        switch (messageType) {
            case C.MSG_SET_VOLUME:
                Float volume = (Float) message;
                // Converts the player's float volume to an integer clamped to 0..100; for example,
                // 0.5 becomes 50 and 1.2 becomes 120, then 100.
                int serviceVolume = (int) (volume * 100);
                if (serviceVolume < 0) {
                    serviceVolume = 0;
                }
                if (serviceVolume > 100) {
                    serviceVolume = 100;
                }
                PureMicAudioTrack.setVolume(0, serviceVolume);
                break;
            // A custom message whose Bundle may carry "channel_map"; a missing key resets the
            // selection to 0, which writes the output unchanged.
            case 538380289:
                if (message instanceof Bundle) {
                    Bundle bundle = (Bundle) message;
                    mChannelMapConfig = bundle.getInt("channel_map", 0);
                }
                break;
            default:
                super.handleMessage(messageType, message);
                break;
        }
    }

    /**
     * Matches on codec name, manufacturer and device prefix, and only below API 24.
     */
    private static boolean codecNeedsDiscardChannelsWorkaround(String codecName) {
        // The workaround applies to Samsung Galaxy S6 and Samsung Galaxy S7.
        return Util.SDK_INT < 24 && "OMX.SEC.aac.dec".equals(codecName)
                && "samsung".equals(Util.MANUFACTURER)
                && (Util.DEVICE.startsWith("zeroflte") || Util.DEVICE.startsWith("herolte")
                || Util.DEVICE.startsWith("heroqlte"));
    }

    private void resetChannelMapState(int audioRate, int channelCount, int pcmEncoding) {
        Log.e("CHANNEL-MAP", "===================================");
        Log.e("CHANNEL-MAP", "audioRate(44100)       = " + audioRate);
        Log.e("CHANNEL-MAP", "channelCount(1|2)      = " + channelCount);
        Log.e("CHANNEL-MAP", "pcmEncoding(2)         = " + pcmEncoding);

        // Only stereo can be split. For other channel counts frameSize keeps its old value, but
        // canSplitChannel turns false, so that value is never used.
        if (channelCount != 2) {
            canSplitChannel = false;
            Log.e("CHANNEL-MAP", "canSplitChannel        = false");
            Log.e("CHANNEL-MAP", "===================================");
            return;
        }

        // Frame size is two samples: 8-bit gives 2 bytes, 16-bit gives 4 and 32-bit gives 8. Any
        // other encoding gives 0, which turns splitting off.
        switch (pcmEncoding) {
            case C.ENCODING_PCM_8BIT:
                frameSize = 2;
                break;
            case C.ENCODING_PCM_16BIT:
                frameSize = 4;
                break;
            case C.ENCODING_PCM_32BIT:
                frameSize = 8;
                break;
            default:
                frameSize = 0;
                break;
        }
        canSplitChannel = frameSize > 0;
        Log.e("CHANNEL-MAP", "frameSize  (8|4|2)     = " + frameSize);
        Log.e("CHANNEL-MAP", "canSplitChannel        = " + canSplitChannel);
        Log.e("CHANNEL-MAP", "===================================");
    }
}
