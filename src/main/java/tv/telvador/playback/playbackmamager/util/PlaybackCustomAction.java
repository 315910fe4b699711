/*
 * Shared string constants that name the playback modes, custom actions and bundle keys passed
 * between playback components. Each constant's value is identical to its own name, so a key can be
 * recognised by its literal text. The metadata keys are written into a queue item's description
 * extras by QueueItemUtils and read back by the same classes.
 */
package tv.telvador.playback.playbackmamager.util;

public class PlaybackCustomAction {


    ///////////list 播放模式//////////////
    public static final String MODE_LIST_SINGLE_CYCLE = "MODE_LIST_SINGLE_CYCLE";
    public static final String MODE_LIST_LIST_CYCLE = "MODE_LIST_LIST_CYCLE";
    public static final String KEY_LIST_MODE = "KEY_LIST_MODE";
    public static final String KEY_PLAY_INDEX = "KEY_PLAY_INDEX";
    public static final String ACTION_LIST_PLAY_BY_INDEX = "ACTION_LIST_PLAY_BY_INDEX";
    public static final String ACTION_LIST_CYCLE_MODE = "ACTION_LIST_CYCLE_MODE";

    ///////////ktv 播放模式//////////////
    public static final String MODE_KTV_DEFAULT = "MODE_KTV_DEFAULT";
    public static final String MODE_KTV_ORIGINAL = "MODE_KTV_ORIGINAL";
    public static final String MODE_KTV_ACCOMPANY = "MODE_KTV_ACCOMPANY";

    ///////////ktv 播放操作//////////////
    public static final String ACTION_KTV_REAPPEND= "ACTION_KTV_REAPPEND";
    public static final String ACTION_KTV_ORIGINAL= "ACTION_KTV_ORIGINAL";
    public static final String ACTION_KTV_ACCOMPANY= "ACTION_KTV_ACCOMPANY";
    public static final String ACTION_KTV_RESING= "ACTION_KTV_RESING";
    public static final String ACTION_KTV_CHANNEL= "ACTION_KTV_CHANNEL";
    public static final String ACTION_KTV_TOTOP= "ACTION_KTV_TOTOP";
    /**
     * The ktv index key sits in the same group as the ktv actions above it.
     */
    public static final String KEY_KTV_INDEX = "KEY_KTV_INDEX";
    public static final String KEY_SHARE_PREFERENCES_REPEAT_MODE = "KEY_SHARE_PREFERENCES_REPEAT_MODE";


    ////////////////////////////common mediadescript extra key//////////////////////////////////

    public static final String METADATA_KEY_LYRIC = "METADATA_KEY_LYRIC";
    /**
     * getCoverFromQueueItem falls back to "" when this key is absent.
     */
    public static final String METADATA_KEY_COVER = "METADATA_KEY_COVER";
    public static final String METADATA_KEY_QUEUE_ID = "METADATA_KEY_QUEUE_ID";
    public static final String METADATA_KEY_PLAY_INDEX = "METADATA_KEY_PLAY_INDEX";
    /**
     * Stored with putLong, so it must be read back with getLong.
     */
    public static final String METADATA_KEY_VIP_TYPE = "METADATA_KEY_VIP_TYPE";
    /**
     * Although this constant sits among the extra keys, it is an action name and not a metadata
     * key.
     */
    public static final String ACTION_REVERB_VALUE = "ACTION_REVERB_VALUE";
    public static final String METADATA_KEY_REVERB_VALUE = "METADATA_KEY_REVERB_VALUE";
}
