// Stand-in for ExoPlayer 2.x LoadControl (only passed along as a type: the stand-in player reads
// local or local-server media and starts as soon as the header is read).
package com.google.android.exoplayer2;

public interface LoadControl {
}
