// Stand-in for ExoPlayer 2.x BandwidthMeter.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long getBitrateEstimate();
}
