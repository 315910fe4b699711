// Stand-in for ExoPlayer 2.x AudioProcessor (only passed along as a type).
package com.google.android.exoplayer2.audio;

public interface AudioProcessor {
}
