/*
 * Builds the player's renderers, swapping in PureMicDecoderAudioRenderer for audio when
 * PureMicAudioTrack reports it is initialized and otherwise keeping ExoPlayer's default audio
 * renderers. The shorter constructors chain down to the four-argument one, defaulting to no DRM
 * manager, extension renderers on and the default video joining time.
 */
package tv.telvador.playback.playbackmanager.puremic;

import android.content.Context;
import android.os.Handler;

import com.gcssloop.logger.Logger;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

import java.util.ArrayList;

public class PureMicRenderersFactory extends DefaultRenderersFactory {

    private String TAG = "McRenderersFactory";
    public PureMicRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, int extensionRendererMode, long allowedVideoJoiningTimeMs) {
        super(context, drmSessionManager, extensionRendererMode, allowedVideoJoiningTimeMs);
    }

    public PureMicRenderersFactory(Context context) {
        this(context, null);
    }

    public PureMicRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
        this(context, drmSessionManager, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public PureMicRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, @ExtensionRendererMode int extensionRendererMode) {
        this(context, drmSessionManager, extensionRendererMode, DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS);
    }

    @Override
    protected void buildAudioRenderers(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, AudioProcessor[] audioProcessors, Handler eventHandler, AudioRendererEventListener eventListener, int extensionRendererMode, ArrayList<Renderer> out) {
        // The check runs each time renderers are built, so which audio path is used depends on
        // PureMicAudioTrack's state at that moment.
        if (PureMicAudioTrack.isInited){
            Logger.i("build puremic Renderer");
            // Only one audio renderer is added on this path. It uses the default codec selector,
            // allows clear samples without keys, and does not use the supplied audio processors or
            // extension mode.
            out.add(
                    new PureMicDecoderAudioRenderer(MediaCodecSelector.DEFAULT,drmSessionManager,true,eventHandler,eventListener){});
        }else{
            Logger.i("build normal Renderer");
            super.buildAudioRenderers(context, drmSessionManager, audioProcessors, eventHandler, eventListener, extensionRendererMode, out);
        }

    }
}
