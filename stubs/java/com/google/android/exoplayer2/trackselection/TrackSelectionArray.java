// Stand-in for ExoPlayer 2.x TrackSelectionArray.
package com.google.android.exoplayer2.trackselection;

/**
 * Only a count; ExoPlayer's holds selections.
 */
public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(int length) {
        this.length = length;
    }
}
