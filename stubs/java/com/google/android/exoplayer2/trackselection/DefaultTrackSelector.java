// Stand-in for ExoPlayer 2.x DefaultTrackSelector: a WAV source has one track, always selected.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
