// Stand-in for ExoPlayer 2.x MediaSource.
package com.google.android.exoplayer2.source;

import java.io.IOException;
import java.io.InputStream;

/**
 * ExoPlayer's MediaSource has no open().
 */
public interface MediaSource {
    /** Opens the media from its start. */
    InputStream open() throws IOException;
}
