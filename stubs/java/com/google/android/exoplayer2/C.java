// Stand-in for ExoPlayer 2.x (fork) C: the constants the app uses, plus the fork's ChannelMap.
package com.google.android.exoplayer2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int ENCODING_PCM_8BIT = 3;
    public static final int ENCODING_PCM_16BIT = 2;
    public static final int ENCODING_PCM_32BIT = 0x40000000;
    public static final int MSG_SET_VOLUME = 2;
    /** Fork: renderer message carrying a Bundle {"channel_map": 0 mix, 1 left only, 2 right only}. */
    public static final int MSG_SET_CHANNEL_MAP = 0x20170801;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelMap {
    }

    private C() {
    }
}
