/*
 * Picks a channel map index for an MCPlayer from the side the accompaniment sits on and the KTV
 * sound mode. accType 1 means left, 2 means right, and any other value is treated as left. In both
 * layouts the default mode maps to 0, while the original and accompany modes swap 1 and 2
 * depending on the side. A mode string that matches no case leaves the player's map unchanged.
 */
package tv.telvador.playback.playbackmanager.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.gcssloop.logger.Logger;
import com.gcssloop.mcplayer.port.MCPlayer;

public class ChannelUtils {

    public static void adjustChannel(@Nullable MCPlayer mcPlayer,
                                     int accType,
                                     @NonNull String mode) {

        Logger.i("accType:" + accType);
        Logger.i("soundMode:" + mode);

        // Logging runs before this check, so a null player still logs its inputs and then returns.
        if (mcPlayer == null) {
            return;
        }

        // Example: accType 2 with "MODE_KTV_ORIGINAL" gives setChannelMap(1), while accType 1 or 0
        // with the same mode gives setChannelMap(2).
        switch (accType) {
            case 1:
                accInLeftChannel(mode, mcPlayer);
                break;
            case 2:
                accInRightChannel(mode, mcPlayer);
                break;
            default:
                accInDefault(mode, mcPlayer);
                break;
        }

    }

    /**
     * 默认情况下 左声道为伴奏
     *
     * @param mode 输出格式
     */
    private static void accInDefault(String mode, MCPlayer player) {
        // Any accType other than 1 or 2 shares the left-channel mapping.
        accInLeftChannel(mode, player);
    }

    /**
     * 伴奏在 右声道
     *
     * @param mode  输出格式
     * @param player player
     */
    private static void accInRightChannel(String mode, MCPlayer player) {
        // No default branch exists, so any other mode string leaves the current map in place.
        switch (mode) {
            case "MODE_KTV_DEFAULT":
                // 默认情况
                player.setChannelMap(0);
                break;
            case "MODE_KTV_ORIGINAL":
                // 原唱情况下
                player.setChannelMap(1);
                break;
            case "MODE_KTV_ACCOMPANY":
                // 伴唱情况下
                player.setChannelMap(2);
                break;
        }
    }

    /**
     * 伴奏在 左声道
     *
     * @param mode  输出格式
     * @param player player
     */
    private static void accInLeftChannel(String mode, MCPlayer player) {
        // No default branch exists, so any other mode string leaves the current map in place.
        switch (mode) {
            case "MODE_KTV_DEFAULT":
                // 默认情况
                player.setChannelMap(0);
                break;
            case "MODE_KTV_ORIGINAL":
                // 原唱情况下
                player.setChannelMap(2);
                break;
            case "MODE_KTV_ACCOMPANY":
                // 伴唱情况下
                player.setChannelMap(1);
                break;
        }
    }
}
