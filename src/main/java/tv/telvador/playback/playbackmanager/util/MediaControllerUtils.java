/*
 * Estimates the live playback position by extrapolating from the controller's last reported
 * playback state, and returns 0 when there is no controller, no state, or the result is not
 * positive.
 */
package tv.telvador.playback.playbackmanager.util;

import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * 描述  获取进度
 */

public class MediaControllerUtils {


    /**
     * 获取进度
     */
    public static long getCurrentPosition(MediaControllerCompat controller) {
        if (controller == null) {
            return 0;
        }
        PlaybackStateCompat playbackState = controller.getPlaybackState();
        if (playbackState == null) {
            return 0;
        }
        // Example: position 10000 ms reported 2000 ms ago at speed 1.0 gives 12000 ms; a paused
        // state with speed 0 stays at 10000 ms.
        long timeDiff = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
        long pos = playbackState.getPosition() + (long) (timeDiff * playbackState.getPlaybackSpeed());
        if (pos > 0) {
            return pos;
        } else {
            return 0;
        }
    }

}
