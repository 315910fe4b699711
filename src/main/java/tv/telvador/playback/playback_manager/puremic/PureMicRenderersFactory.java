/*
 * Builds the player's renderers and replaces the audio renderer with PureMicDecoderAudioRenderer
 * when AudioController reports that the PureMic player can be used on this context. Otherwise it
 * keeps the default audio renderers. The shorter constructors fill in a null DRM manager,
 * extension mode on and the default video joining time, then chain to the full one.
 */
package tv.telvador.playback.playback_manager.puremic;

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
import com.garlelin.puremic.aidl.client.control.Audio.AudioController;

import java.util.ArrayList;

public class PureMicRenderersFactory extends DefaultRenderersFactory {

    private String TAG = "McRenderersFactory";

    public PureMicRenderersFactory(Context context) {
        this(context, null);
    }

    public PureMicRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
        this(context, drmSessionManager, EXTENSION_RENDERER_MODE_ON);
    }

    public PureMicRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                   @ExtensionRendererMode int extensionRendererMode) {
        this(context, drmSessionManager, extensionRendererMode, DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS);
    }

    public PureMicRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                   @ExtensionRendererMode int extensionRendererMode, long allowedVideoJoiningTimeMs) {
        super(context, drmSessionManager, extensionRendererMode, allowedVideoJoiningTimeMs);
    }


    @Override
    protected void buildAudioRenderers(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       AudioProcessor[] audioProcessors, Handler eventHandler,
                                       AudioRendererEventListener eventListener, int extensionRendererMode,
                                       ArrayList<Renderer> out) {
        // The check runs each time renderers are built, so the choice can differ between player
        // instances.
        boolean puremic = AudioController.isCanUsePuremicPlayer(context);
        if (puremic) {
            Logger.i("build puremic Renderer");
            // Adds a single audio renderer with the default codec selector, allowing clear samples
            // to play before keys arrive. audioProcessors and extensionRendererMode reach only the
            // default branch. The anonymous subclass overrides nothing, so allowPassthrough stays
            // false.
            out.add(new PureMicDecoderAudioRenderer(MediaCodecSelector.DEFAULT, drmSessionManager,
                    true, eventHandler, eventListener) {
            });
        } else {
            Logger.i("build normal Renderer");
            super.buildAudioRenderers(context, drmSessionManager, audioProcessors, eventHandler,
                    eventListener, extensionRendererMode, out);
        }

    }
}
