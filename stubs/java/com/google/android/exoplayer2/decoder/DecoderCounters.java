// Stand-in for ExoPlayer 2.x DecoderCounters.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
    public int skippedOutputBufferCount;
    public int renderedOutputBufferCount;

    public synchronized void ensureUpdated() {
    }
}
