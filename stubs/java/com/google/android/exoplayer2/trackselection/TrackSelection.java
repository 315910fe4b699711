// Stand-in for ExoPlayer 2.x TrackSelection.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
