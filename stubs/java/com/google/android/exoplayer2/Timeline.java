// Stand-in for ExoPlayer 2.x Timeline: one period, the loaded media.
package com.google.android.exoplayer2;

/**
 * Concrete and window-free, unlike ExoPlayer's abstract Timeline.
 */
public class Timeline {
    private final long durationMs;

    Timeline(long durationMs) {
        this.durationMs = durationMs;
    }

    public int getPeriodCount() {
        return 1;
    }

    public Period getPeriod(int periodIndex, Period period) {
        period.durationMs = durationMs;
        return period;
    }

    public static final class Period {
        long durationMs = C.TIME_UNSET;

        public long getDurationMs() {
            return durationMs;
        }
    }
}
