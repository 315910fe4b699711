/*
 * Holds the string constants shared between playback controllers and the playback manager: mode
 * names that the manager publishes as the custom action in its playback state, action strings that
 * its session callback matches in onCustomAction, Bundle extra keys read from those actions, and
 * metadata keys written into each track's MediaMetadataCompat.
 */
package tv.telvador.playback;

/**
 * 说明：自定义 Action - 添加进播放模式的功能
 */
public class CustomAction {

    /**
     * 列表 播放、循环模式 播放模式名字
     */
    public static final String MODE_LIST_SINGLE_CYCLE = "MODE_LIST_SINGLE_CYCLE";
    public static final String MODE_LIST_LIST_CYCLE = "MODE_LIST_LIST_CYCLE";
    /**
     * KTV 播放模式名字
     */
    public static final String MODE_KTV_STEREO = "MODE_KTV_STEREO";
    public static final String MODE_KTV_ORIGINAL = "MODE_KTV_ORIGINAL";
    public static final String MODE_KTV_ACCOMPANY = "MODE_KTV_ACCOMPANY";


    /**
     * 列表播放、循环 模式切换
     */
    public static final String ACTION_LIST_CYCLE_MODE = "ACTION_LIST_CYCLE_MODE";
    /**
     * 列表播放、循环 按下标播放
     */
    public static final String ACTION_LIST_PLAY_BY_INDEX = "ACTION_LIST_PLAY_BY_INDEX";
    public static final String KEY_LIST_MODE = "KEY_LIST_MODE";

    /**
     * 原唱模式
     */
    public static final String ACTION_KTV_ORIGINAL = "ACTION_KTV_ORIGINAL";
    /**
     * 伴奏模式
     */
    public static final String ACTION_KTV_ACCOMPANY = "ACTION_KTV_ACCOMPANY";
    /**
     * 重唱
     */
    public static final String ACTION_KTV_RESING = "ACTION_KTV_RESING";
    /**
     * 置顶
     */
    public static final String ACTION_KTV_TOTOP = "ACTION_KTV_TOTOP";
    public static final String ACTION_KTV_REAPPEND = "ACTION_KTV_REAPPEND";
    public static final String ACTION_KTV_CHANNEL = "ACTION_KTV_CHANNEL";

    /**
     * Extras key read by the top and re-append actions to pick a queue position; a missing key
     * reads as -1, which fails their range check.
     */
    public static final String KEY_KTV_INDEX = "KEY_KTV_INDEX";

    /**
     * 播放 索引
     */
    public static final String KEY_PLAY_INDEX = "KEY_PLAY_INDEX";
    /**
     * Metadata keys under which the manager stores the queue id, the current index and the VIP
     * type, each as a long.
     */
    public static final String METADATA_KEY_QUEUE_ID = "METADATA_KEY_QUEUE_ID";
    public static final String METADATA_KEY_PLAY_INDEX = "METADATA_KEY_PLAY_INDEX";
    public static final String METADATA_KEY_VIP_TYPE = "METADATA_KEY_VIP_TYPE";
}
