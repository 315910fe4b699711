// Stand-in for ExoPlayer 2.x DefaultExtractorsFactory: the stand-in player extracts WAV only.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
