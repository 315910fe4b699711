// Stand-in for ExoPlayer 2.x DrmSessionManager (only passed along as a type; no DRM here).
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T extends ExoMediaCrypto> {
}
