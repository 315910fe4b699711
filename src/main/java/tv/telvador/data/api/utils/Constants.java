/*
 * The string jump types tag the kind of playback request sent as the jumpType extra, and the
 * PlaybackMode IntDef groups the int play modes.
 */
package tv.telvador.data.api.utils;

import android.support.annotation.IntDef;

public class Constants {
    public static final String JUMP_TYPE_KTV = "JUMP_TYPE_KTV";//主页播放
    public static final String JUMP_TYPE_SINGLE = "JUMP_TYPE_SINGLE";//单个视频播放
    public static final String JUMP_TYPE_LIST= "JUMP_TYPE_LIST";//列表播放
    public static final int PLAY_MODE_LIST=0;
    public static final int PLAY_MODE_KTV=1;

    @IntDef({PLAY_MODE_KTV, PLAY_MODE_LIST})
    public @interface PlaybackMode{};
}
