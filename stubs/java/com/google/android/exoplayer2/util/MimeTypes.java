// Stand-in for ExoPlayer 2.x MimeTypes.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String AUDIO_RAW = "audio/raw";

    private MimeTypes() {
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
