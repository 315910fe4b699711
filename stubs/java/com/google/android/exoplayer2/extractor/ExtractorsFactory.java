// Stand-in for ExoPlayer 2.x ExtractorsFactory.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
