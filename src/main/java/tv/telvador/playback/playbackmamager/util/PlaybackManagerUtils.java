/*
 * Null-tolerant helpers for clamping a value and for pulling the media URL or lyric extra out of a
 * session queue item.
 */
package tv.telvador.playback.playbackmamager.util;

import android.support.annotation.Nullable;
import android.support.v4.media.session.MediaSessionCompat;

public class PlaybackManagerUtils {


    /**
     * 根据范围 限制数值
     */
    public static long takeValueByLimit(long expect, long min, long max) {
        // The value is clamped only when the range is valid. For example, (150, 0, 100) gives 100
        // and (-5, 0, 100) gives 0, while with min 10 and max 5 the expected value comes back
        // unchanged.
        if (max >= min) {
            if (expect < min)
                expect = min;
            if (expect > max)
                expect = max;
        }

        return expect;

    }

    @Nullable
    public static String getMediaUrl(MediaSessionCompat.QueueItem playItem) {
        // Returns null when the item, its description or its URI is missing, instead of throwing.
        if (playItem != null && playItem.getDescription() != null&&playItem.getDescription().getMediaUri()!=null)
            return playItem.getDescription().getMediaUri().toString();
        else
            return null;
    }

    @Nullable
    public static String getMediaLyric(MediaSessionCompat.QueueItem playItem) {
        if (playItem != null && playItem.getDescription() != null && playItem.getDescription().getExtras() != null)
            return playItem.getDescription().getExtras().getString(PlaybackCustomAction.METADATA_KEY_LYRIC);
        else
            return null;
    }
}
