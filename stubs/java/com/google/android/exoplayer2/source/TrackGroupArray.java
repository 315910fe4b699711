// Stand-in for ExoPlayer 2.x TrackGroupArray.
package com.google.android.exoplayer2.source;

/**
 * Only a count; ExoPlayer's holds TrackGroups.
 */
public final class TrackGroupArray {
    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
