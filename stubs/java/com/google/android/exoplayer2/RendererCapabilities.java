// Stand-in for ExoPlayer 2.x RendererCapabilities constants.
package com.google.android.exoplayer2;

public interface RendererCapabilities {
    int FORMAT_HANDLED = 4;
    int FORMAT_EXCEEDS_CAPABILITIES = 3;
    int FORMAT_UNSUPPORTED_SUBTYPE = 2;
    int FORMAT_UNSUPPORTED_TYPE = 1;
    /**
     * ExoPlayer gives ADAPTIVE_NOT_SEAMLESS 8 and TUNNELING_SUPPORTED 32.
     */
    int ADAPTIVE_NOT_SEAMLESS = 4;
    int TUNNELING_SUPPORTED = 16;
    int TUNNELING_NOT_SUPPORTED = 0;
}
