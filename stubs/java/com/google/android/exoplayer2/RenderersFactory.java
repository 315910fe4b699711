// Stand-in for ExoPlayer 2.x RenderersFactory: builds the renderers that get the player's messages.
package com.google.android.exoplayer2;

import android.os.Handler;

public interface RenderersFactory {
    /**
     * ExoPlayer's also takes the event listeners.
     */
    Renderer[] createRenderers(Handler eventHandler);
}
