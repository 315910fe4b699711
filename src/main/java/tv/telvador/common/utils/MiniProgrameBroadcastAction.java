/*
 * Defines broadcast action strings for playback commands: play, add, move to top, favourite,
 * unfavourite, play/pause, next, play favourites, resume, and toggle between original and backing
 * vocals. Each value is one shared package-style prefix followed by the constant's own name, so a
 * sender and a receiving IntentFilter match only when both use the same constant. Every member is
 * a static constant, so instances of the class carry no state.
 */
package tv.telvador.common.utils;

public class MiniProgrameBroadcastAction {
    // 播放歌曲 广播ACTION
    public static final String MP_ACTION_PLAY = "tv.telvador.internet.action.MP_ACTION_PLAY";

    // 添加歌曲 广播ACTION
    public static final String MP_ACTION_ADD = "tv.telvador.internet.action.MP_ACTION_ADD";

    // 置顶歌曲 广播ACTION
    public static final String MP_ACTION_TOP = "tv.telvador.internet.action.MP_ACTION_TOP";

    // 收藏 广播ACTION
    public static final String MP_ACTION_FAVOTITE = "tv.telvador.internet.action.MP_ACTION_FAVOTITE";

    // 取消收藏 广播ACTION
    public static final String MP_ACTION_UNFAVORITE = "tv.telvador.internet.action.MP_ACTION_UNFAVORITE";

    // 播放/暂停 广播ACTION
    public static final String MP_ACTION_PLAY_PAUSE = "tv.telvador.internet.action.MP_ACTION_PLAY_PAUSE";

    // 播放下一首 广播ACTION
    public static final String MP_ACTION_PLAY_NEXT = "tv.telvador.internet.action.MP_ACTION_PLAY_NEXT";

    // 播放收藏 广播ACTION
    public static final String MP_ACTION_PLAY_FAVORITE = "tv.telvador.internet.action.MP_ACTION_PLAY_FAVORITE";
    // 恢复播放 广播ACTION
    public static final String MP_ACTION_PLAY_RESING = "tv.telvador.internet.action.MP_ACTION_PLAY_RESING";

    // 切换原伴唱 广播ACTION
    public static final String MP_ACTION_PLAY_TOGGLE_OM = "tv.telvador.internet.action.MP_ACTION_PLAY_TOGGLE_OM";

}
