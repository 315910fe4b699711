/*
 * Decodes audio with MediaCodec through ExoPlayer's MediaCodecRenderer and writes the PCM straight
 * to the static PureMicAudioTrack, while also acting as the player's media clock. Output format
 * changes resize the track and recompute the stereo frame size. Each decoded buffer is copied into
 * reused byte arrays. For stereo it may be swapped for a left-only or right-only copy, then it is
 * written unless an AudioTrackHook intercepts it. The timestamp and wall time of the last rendered
 * buffer anchor getPositionUs. Enabling resumes the track, and disabling pauses and destroys it.
 */
package tv.telvador.playback.playbackmanager.puremic;

import android.media.AudioFormat;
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

public class PureMicDecoderAudioRenderer extends MediaCodecRenderer implements MediaClock,AudioTrackHookSupport{

    /**
     * Forwards decoder, format and enable/disable events to the listener given at construction.
     */
    private final AudioRendererEventListener.EventDispatcher eventDispatcher;
    /**
     * Clock anchor: wall time in microseconds (elapsedRealtime milliseconds times 1000) when
     * lastPositionUs was last set, by a position reset or a rendered buffer.
     */
    long lastUpdateTimeUs=0;
    /**
     * Clock anchor: media time of the last reset or last rendered buffer; getPositionUs
     * extrapolates forward from it.
     */
    long lastPositionUs=0;
    /**
     * Set by getDecoderInfo and read later by configureCodec and processOutputBuffer, so it
     * carries the decoder choice from selection to configuration.
     */
    private boolean passthroughEnabled;
    /**
     * Non-null only while a passthrough decoder is configured; onOutputFormatChanged then reads
     * the format from here instead of from the codec's output format.
     */
    private MediaFormat passthroughMediaFormat;
    int pcmEncoding;
    private int channelCount;
    private AudioTrackHook mAudioTrackHook;
    private long currentPositionUs;
    /**
     * Grow-only scratch copy of the current output buffer, reused across calls to avoid a
     * per-buffer allocation.
     */
    private byte[] outBuffer;

    /**
     * 左右是否混音
     *
     * 0 混 1 只输出左声道 2 只输出右声道
     */
    private int mChannelMapConfig = 0;

    /**
     * 当前为多声道,则进行处理,可单声道处理
     */
    private boolean canSplitChannel = false;

    /**
     * pcm 的深度一定时可计算
     * 2 -> 4
     * 3 -> 2
     * 0x40000000 -> 8
     */
    private int frameSize = 0;

    /**
     * Grow-only scratch buffers, always reallocated together, so the right buffer is at least as
     * large as the left whenever splitting runs.
     */
    private byte[] mLeftChannelBuffer;
    private byte[] mRightChannelBuffer;
    private byte[] mResultBuffer;

    /**
     * The track is created at 48000 Hz stereo before any format is known.
     */
    public PureMicDecoderAudioRenderer(MediaCodecSelector mediaCodecSelector, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, AudioRendererEventListener eventListener) {
        super(C.TRACK_TYPE_AUDIO, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys);

        this.eventDispatcher = new AudioRendererEventListener.EventDispatcher(eventHandler, eventListener);

        // The track starts at 48000 Hz stereo. onOutputFormatChanged passes every decoder output
        // format on to mayChangeAudioTrack.
        PureMicAudioTrack.mayCreateAudioTrack(48000,2);

        // Volume slot 0 is the one that MSG_SET_VOLUME later adjusts in handleMessage.
        PureMicAudioTrack.setVolume(0,40);
        PureMicAudioTrack.setVolume(3,0);
    }


    @Override
    protected int supportsFormat(MediaCodecSelector mediaCodecSelector, Format format) throws MediaCodecUtil.DecoderQueryException {
        String mimeType = format.sampleMimeType;
        if (!MimeTypes.isAudio(mimeType)) {
            return FORMAT_UNSUPPORTED_TYPE;
        }

        // Tunneling is advertised only from SDK 21 upward.
        int tunnelingSupport = Util.SDK_INT >= 21 ? TUNNELING_SUPPORTED : TUNNELING_NOT_SUPPORTED;
        // allowPassthrough returns false in this class, so this branch is reached only when a
        // subclass overrides it.
        if (allowPassthrough(mimeType) && mediaCodecSelector.getPassthroughDecoderInfo()!= null) {
            return FORMAT_HANDLED | ADAPTIVE_NOT_SEAMLESS | tunnelingSupport;
        }

        MediaCodecInfo decoderInfo = mediaCodecSelector.getDecoderInfo(mimeType, false);
        if (decoderInfo == null) {
            return FORMAT_UNSUPPORTED_SUBTYPE;
        }
        // Below SDK 21 the decoder is assumed capable. Otherwise each of sample rate and channel
        // count must be unset (NO_VALUE) or reported supported by the decoder.
        boolean decoderCapable = Util.SDK_INT < 21 || ((format.sampleRate == Format.NO_VALUE
                || decoderInfo.isAudioSampleRateSupportedV21(format.sampleRate))
                && (format.channelCount == Format.NO_VALUE
                || decoderInfo.isAudioChannelCountSupportedV21(format.channelCount)));
        int formatSupport = decoderCapable ? FORMAT_HANDLED : FORMAT_EXCEEDS_CAPABILITIES;
        return ADAPTIVE_NOT_SEAMLESS | tunnelingSupport | formatSupport;
    }

    @Override
    protected MediaCodecInfo getDecoderInfo(MediaCodecSelector mediaCodecSelector, Format format, boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
        // Records whether passthrough was chosen, so the later configureCodec call configures the
        // same kind of decoder.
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

    private boolean codecNeedsDiscardChannelsWorkaround;

    protected void configureCodec(MediaCodecInfo codecInfo, MediaCodec codec, Format format, MediaCrypto crypto) {
        // Cached per codec so onOutputFormatChanged can check it without repeating the device
        // lookup.
        codecNeedsDiscardChannelsWorkaround = codecNeedsDiscardChannelsWorkaround(codecInfo.name);
        if (passthroughEnabled) {
            // Override the MIME type used to configure the codec if we are using a passthrough decoder.
            passthroughMediaFormat = format.getFrameworkMediaFormatV16();
            // The codec is configured as raw audio, then the MIME is restored so the stored format
            // reports the real sample type once onOutputFormatChanged uses it.
            passthroughMediaFormat.setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_RAW);
            codec.configure(passthroughMediaFormat, /* surface= */ null, crypto, /* flags= */ 0);
            passthroughMediaFormat.setString(MediaFormat.KEY_MIME, format.sampleMimeType);
        } else {
            codec.configure(format.getFrameworkMediaFormatV16(), /* surface= */ null, crypto, /* flags= */ 0);
            passthroughMediaFormat = null;
        }
    }

    protected void onCodecInitialized(String name, long initializedTimestampMs, long initializationDurationMs) {
        eventDispatcher.decoderInitialized(name, initializedTimestampMs, initializationDurationMs);
    }

    protected void onInputFormatChanged(Format newFormat) throws ExoPlaybackException {
        super.onInputFormatChanged(newFormat);
        eventDispatcher.inputFormatChanged(newFormat);
        // Raw input keeps its own PCM encoding. Compressed input is treated as decoding to 16-bit
        // PCM, which resetChannelMapState then uses to size frames.
        pcmEncoding = MimeTypes.AUDIO_RAW.equals(newFormat.sampleMimeType) ? newFormat.pcmEncoding
                : C.ENCODING_PCM_16BIT;
        // Kept as the input-side channel count, which the six-channel check in
        // onOutputFormatChanged compares against.
        channelCount = newFormat.channelCount;
    }

    protected void onOutputFormatChanged(MediaCodec codec, MediaFormat outputMediaFormat) {
        MediaFormat format = passthroughMediaFormat != null ? passthroughMediaFormat : outputMediaFormat;
        int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        int[] channelMap;
        if (codecNeedsDiscardChannelsWorkaround && channelCount == 6 && this.channelCount < 6) {
            channelMap = new int[this.channelCount];
            for (int i = 0; i < channelMap.length; i++) {
                channelMap[i] = i;
            }
        }

        int audioRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Recomputed before the track changes, so the next processOutputBuffer call splits
        // channels with the frame size that matches the new format.
        resetChannelMapState(audioRate,channelCount,pcmEncoding);

        PureMicAudioTrack.mayChangeAudioTrack(audioRate,channelCount);


    }

    protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException{

        super.onPositionReset(positionUs, joining);
        // Re-anchors the clock at the new position. If positionUs is 0, getPositionUs reports 0
        // until a buffer with a nonzero timestamp is rendered.
        this.currentPositionUs = positionUs;
        lastPositionUs = positionUs;
        lastUpdateTimeUs = (SystemClock.elapsedRealtime()*1000);
    }

    protected void onEnabled(boolean joining) throws ExoPlaybackException {
        Logger.i("onEnabled");
        super.onEnabled(joining);
        eventDispatcher.enabled(decoderCounters);
        // Resumes the shared track, which onDisabled pauses and destroys.
        PureMicAudioTrack.resume();
    }

    protected void onStarted() {
        Logger.i("onStarted");
        super.onStarted();
    }

    protected void onStopped() {
        Logger.i("onStopped");
        super.onStopped();
    }

    protected void onDisabled() {
        Logger.i("onDisabled");
        // The nested blocks keep each step running when an earlier one fails. Track errors are
        // logged and swallowed, super.onDisabled runs even after one, and the counters are
        // dispatched even if super.onDisabled throws.
        try {
            try{
                Logger.i("onDisabled pause");
                PureMicAudioTrack.pause();
                PureMicAudioTrack.mayDestroyTrack();
            }catch (Exception e){
                Logger.i("onDisabled error");
                e.printStackTrace();
            }finally {
                Logger.i("onDisabled super onDisabled");
                super.onDisabled();
            }
        } finally {
            Logger.i("onDisabled ensureUpdated");
            decoderCounters.ensureUpdated();
            eventDispatcher.disabled(decoderCounters);
        }
    }


    @Override
    public MediaClock getMediaClock() {
        // This renderer supplies the playback clock itself, driven by rendered buffer timestamps
        // rather than by track playback position.
        return this;
    }

    @Override
    public long getPositionUs() {
        // A zero anchor means nothing has been reset to or rendered yet, so 0 is reported.
        if (lastPositionUs == 0 || lastUpdateTimeUs == 0){
            currentPositionUs = 0;
        }else{
            // Example: last buffer at 1,000,000 us rendered 30 ms ago gives 30,000 + 1,000,000 =
            // 1,030,000 us.
            currentPositionUs = (SystemClock.elapsedRealtime()*1000) - lastUpdateTimeUs + lastPositionUs;
        }
        return currentPositionUs;
    }

    PlaybackParameters mPlaybackParameters;
    @Override
    public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
        // Stored and returned unchanged; nothing in this class applies it to the audio output.
        mPlaybackParameters= playbackParameters;
        return playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {

        return mPlaybackParameters;
    }

    @Override
    public boolean isEnded() {
        return super.isEnded();
    }

    @Override
    public boolean isReady() {
        // Reports ready regardless of decoder or buffer state.
        return true;
    }

    protected void renderToEndOfStream() {
        //DO NOTHING
    }

    @Override
    protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec, ByteBuffer buffer, int bufferIndex, int bufferFlags, long bufferPresentationTimeUs, boolean shouldSkip) throws ExoPlaybackException {

        if (passthroughEnabled && (bufferFlags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            // Discard output buffers from the passthrough (raw) decoder containing codec specific data.
            codec.releaseOutputBuffer(bufferIndex, false);
            return true;
        }

        if (shouldSkip) {
            codec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.skippedOutputBufferCount++;
            return true;
        }

        // On first render, make sure we render straight away so that we don't immediately loop.
        if (positionUs != 0 && bufferPresentationTimeUs - positionUs > 20000) {
            return false;
        }
        try {

            // All remaining bytes are consumed from the buffer. The same size is written to the
            // track whichever result buffer is chosen.
            int size = buffer.remaining();

            if (outBuffer == null || outBuffer.length<size){
                outBuffer = new byte[size];
            }
            buffer.get(outBuffer,0,size);

            if (mLeftChannelBuffer == null || mLeftChannelBuffer.length<size){
                mLeftChannelBuffer = new byte[size];
                mRightChannelBuffer = new byte[size];
            }

            // Each stereo frame is half left sample and half right sample. With 16-bit PCM,
            // frameSize is 4 and half is 2, so the frame [L0 L1 R0 R1] becomes [L0 L1 L0 L1] in
            // the left buffer and [R0 R1 R0 R1] in the right buffer.
            if (canSplitChannel ){

                int half = frameSize / 2;
                int rPos = 0 + half;
                // 分割并重组左右声道
                for (int i = 0; i<size; i+=(frameSize) ){
                    // Stops when a frame's right half would start at or past the end of the data.
                    if (rPos >= size){
                        break;
                    }

                    System.arraycopy(outBuffer, i,   mLeftChannelBuffer, i,     half);
                    System.arraycopy(outBuffer, i,   mLeftChannelBuffer, rPos,  half);
                    System.arraycopy(outBuffer, rPos,mRightChannelBuffer,i,     half);
                    System.arraycopy(outBuffer, rPos,mRightChannelBuffer,rPos,  half);

                    // Moves rPos to the right half of the next frame, i.e. next frame start plus
                    // half.
                    rPos = i + frameSize +half;
                }

                // 混音
                if (mChannelMapConfig == 1) {
                    mResultBuffer = mLeftChannelBuffer;
                } else if (mChannelMapConfig == 2) {
                    mResultBuffer = mRightChannelBuffer;
                } else {
                    // Any value other than 1 or 2 passes the decoded data through unchanged.
                    mResultBuffer = outBuffer;
                }
            }else{
                mResultBuffer = outBuffer;
            }

            // When the hook intercepts, the data is dropped, yet the clock still advances and the
            // buffer still counts as rendered.
            if (mAudioTrackHook != null && mAudioTrackHook.needIntercept()){
                Logger.e("数据被拦截!");
            }else{
                PureMicAudioTrack.write(mResultBuffer,size);
            }
            // Each rendered buffer re-anchors the clock at its timestamp, so getPositionUs follows
            // decoded media time.
            lastUpdateTimeUs = (SystemClock.elapsedRealtime()*1000);
            lastPositionUs = bufferPresentationTimeUs;
            codec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.renderedOutputBufferCount++;
            return true;

        } catch (Exception e) {
            // Any failure while copying or writing is reported as a renderer error for this
            // renderer's index.
            throw ExoPlaybackException.createForRenderer(e, getIndex());
        }

    }

    @Override
    public void setAudioTrackHook(AudioTrackHook audioTrackHook) {
        mAudioTrackHook = audioTrackHook;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        Logger.i("GcshandleMessage msg = " + messageType);
        switch (messageType) {
            case C.MSG_SET_VOLUME:
                float gain = (float) message;
                // Gain becomes a 0–100 integer, truncated and then clamped. Example: 0.555 gives
                // 55, 1.3 gives 130 and then 100, and -0.2 gives -20 and then 0.
                int value = ((int) (gain * 100));
                value = value < 0 ? 0 : value;
                PureMicAudioTrack.setVolume(0, value > 100 ? 100 : value);
                break;
            case 538380289:
                // 声道映射设置
                if (message instanceof Bundle) {
                    Bundle parcel = (Bundle) message;
                    mChannelMapConfig = parcel.getInt("channel_map", 0);
                }
                break;
            default:
                super.handleMessage(messageType, message);
                break;
        }

    }

    /**
     * Returns whether this renderer supports passthrough for the given MIME type.
     */
    protected boolean allowPassthrough(String mimeType) {
        return false;
    }
    private static boolean codecNeedsDiscardChannelsWorkaround(String codecName) {
        // True only below SDK 24 for one named codec on one manufacturer and a few device-name
        // prefixes.
        return Util.SDK_INT < 24
                && "OMX.SEC.aac.dec".equals(codecName)
                && "samsung".equals(Util.MANUFACTURER)
                && (Util.DEVICE.startsWith("zeroflte")
                || Util.DEVICE.startsWith("herolte")
                || Util.DEVICE.startsWith("heroqlte"));
    }



    private void resetChannelMapState(int audioRate,int channelCount,int pcmEncoding){
        Log.e("CHANNEL-MAP","===================================");
        Log.e("CHANNEL-MAP","audioRate(44100)       = "+audioRate);
        Log.e("CHANNEL-MAP","channelCount(1|2)      = "+channelCount);
        Log.e("CHANNEL-MAP","pcmEncoding(2)         = "+pcmEncoding);


        // 单声道无法分割声道
        if (channelCount != 2) {
            canSplitChannel = false;
            Log.e("CHANNEL-MAP","canSplitChannel        = "+false);
            Log.e("CHANNEL-MAP","===================================");
            return;
        }

        // 立体声
        switch (pcmEncoding) {
            case AudioFormat.ENCODING_PCM_16BIT:
                frameSize = channelCount * 2;
                break;
            case AudioFormat.ENCODING_PCM_8BIT:
                frameSize = channelCount;
                break;
            case 1073741824:
                frameSize = channelCount * 4;
                break;
            default:
                frameSize = 0;
        }

        canSplitChannel = frameSize > 0;
        Log.e("CHANNEL-MAP","frameSize  (8|4|2)     = "+frameSize);
        Log.e("CHANNEL-MAP","canSplitChannel        = "+canSplitChannel);
        Log.e("CHANNEL-MAP","===================================");
    }


}
