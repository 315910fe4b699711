/*
 * Turns a karaoke track's accompaniment channel and a singing-mode string into a player
 * channel-map value. adjustChannel picks a table by channel type, and that table calls
 * setChannelMap once, or not at all when the mode is not one of the three strings it knows, which
 * leaves the current mapping in place.
 */
package tv.telvador.playback.playback_manager.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.gcssloop.mcplayer.port.MCPlayer;

public class ChannelUtils {

    /**
     * 根据伴奏所在声道和演唱模式设置播放器的声道映射
     */
    public static void adjustChannel(@Nullable MCPlayer mediaPlayer, int channelType, @NonNull String mode) {
        // A null player makes the call do nothing; mode must not be null because the tables below
        // use it as a String switch key.
        if (mediaPlayer != null) {
            // Any type other than 1 or 2, including 0 or a negative value, falls to the
            // left-channel table; for example, type 5 with MODE_KTV_ACCOMPANY gives
            // setChannelMap(1).
            switch (channelType) {
                case 1:  // 伴奏在左声道
                    accInLeftChannel(mode, mediaPlayer);

                    break;
                case 2:  // 伴奏在右声道
                    accInRightChannel(mode, mediaPlayer);
                    break;
                default:    // 默认（为tv端设置）
                    accInDefault(mode, mediaPlayer);
                    break;
            }
        }
    }


    // 默认按伴奏在左声道处理
    private static void accInDefault(String mode, MCPlayer mediaPlayer) {
        accInLeftChannel(mode, mediaPlayer);
    }

    // 伴奏在右声道
    private static void accInRightChannel(String mode, MCPlayer mediaPlayer) {
        // This is the left table mirrored: accompany and original swap the values 1 and 2, while
        // MODE_KTV_DEFAULT maps to 0 in both; for example, type 2 with MODE_KTV_ORIGINAL gives
        // setChannelMap(1).
        switch (mode) {
            case "MODE_KTV_ACCOMPANY":  // 伴唱模式
                mediaPlayer.setChannelMap(2);
                break;
            case "MODE_KTV_ORIGINAL":  // 原唱模式
                mediaPlayer.setChannelMap(1);
                break;
            case "MODE_KTV_DEFAULT":  // 双声道混合模式，即立体声
                mediaPlayer.setChannelMap(0);
                break;
        }
    }

    // 伴奏在左声道
    private static void accInLeftChannel(String mode, MCPlayer mediaPlayer) {
        switch (mode) {
            case "MODE_KTV_ACCOMPANY":  // 伴唱模式
                mediaPlayer.setChannelMap(1);
                break;
            case "MODE_KTV_ORIGINAL":  // 原唱模式
                mediaPlayer.setChannelMap(2);
                break;
            case "MODE_KTV_DEFAULT":  // 双声道混合模式，即立体声
                mediaPlayer.setChannelMap(0);
                break;
        }
    }
}
