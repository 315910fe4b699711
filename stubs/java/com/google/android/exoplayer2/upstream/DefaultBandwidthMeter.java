// Stand-in for ExoPlayer 2.x DefaultBandwidthMeter: counts the bytes loaded.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    private long bytes;

    @Override
    public synchronized void onBytesTransferred(int bytes) {
        this.bytes += bytes;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        // Total bits ever read, not ExoPlayer's bits-per-second estimate.
        return bytes * 8;
    }
}
