// Stand-in for ExoPlayer 2.x ExoMediaCrypto.
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
