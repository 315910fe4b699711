/*
 * Estimates the live playback position from a controller's last reported PlaybackStateCompat by
 * moving forward from the time that state was recorded. A null controller or state gives 0.
 */
package tv.telvador.playback.playback_manager.util;

import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaControllerUtils {

    /**
     * 获得出当前播放进度
     */
    public static long getCurrentPosition(MediaControllerCompat controller) {
        long currentPosition = 0;
        if (controller != null) {
            PlaybackStateCompat playbackState = controller.getPlaybackState();
            if (playbackState != null) {
                long elapsedTime = SystemClock.elapsedRealtime();
                // Both times use the elapsedRealtime clock. For example, position 10000 ms updated
                // 2000 ms ago at speed 1.0 gives 12000, while speed 0 (paused) stays at 10000.
                long timeDiff = elapsedTime - playbackState.getLastPositionUpdateTime();
                long playTime = (long) (timeDiff * playbackState.getPlaybackSpeed());
                currentPosition = playbackState.getPosition() + playTime;
                // Negative results are clamped to 0; no upper limit such as the track duration is
                // applied.
                if (currentPosition <= 0) currentPosition = 0;
            }
        }
        return currentPosition;
    }


}
