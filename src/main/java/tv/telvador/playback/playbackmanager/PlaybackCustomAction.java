/*
 * Holds string constants shared by the playback code: custom action names, KTV vocal modes, bundle
 * and preference keys, and metadata keys. Each value is spelled the same as its constant name.
 */
package tv.telvador.playback.playbackmanager;

public class PlaybackCustomAction {

  /**
   * Action identifiers are compared as plain strings, so senders and receivers should both use
   * these constants.
   */
  public final static String ACTION_KTV_ACCOMPANY = "ACTION_KTV_ACCOMPANY";//伴唱
  public final static String ACTION_KTV_ORIGINAL = "ACTION_KTV_ORIGINAL";//原唱
  public final static String ACTION_KTV_TOTOP = "ACTION_KTV_TOTOP";//置顶
  public final static String ACTION_KTV_REAPPEND = "ACTION_KTV_REAPPEND";//重新追回
  public final static String ACTION_KTV_RESING = "ACTION_KTV_RESING";//重唱
  public final static String ACTION_LIST_PLAY_BY_INDEX = "ACTION_LIST_PLAY_BY_INDEX";//播放指定的索引的歌
  public final static String ACTION_REVERB_VALUE = "ACTION_REVERB_VALUE";//混响值

  /**
   * Values for the KTV vocal track mode, kept apart from the action names above.
   */
  public final static String MODE_KTV_DEFAULT = "MODE_KTV_DEFAULT";//默认
  public final static String MODE_KTV_ORIGINAL = "MODE_KTV_ORIGINAL";//原唱
  public final static String MODE_KTV_ACCOMPANY = "MODE_KTV_ACCOMPANY";//伴唱


  public final static String KEY_KTV_INDEX = "KEY_KTV_INDEX";
  public final static String KEY_PLAY_INDEX = "KEY_PLAY_INDEX";
  public final static String KEY_SHARE_PREFERENCES_REPEAT_MODE = "KEY_SHARE_PREFERENCES_REPEAT_MODE";

  /**
   * Custom metadata keys; QueueItemManager.setMediaMateData stores the queue ID, play index and
   * reverb value under these as longs.
   */
  public final static String METADATA_KEY_QUEUE_ID = "METADATA_KEY_QUEUE_ID";
  public final static String METADATA_KEY_PLAY_INDEX = "METADATA_KEY_PLAY_INDEX";
  public final static String METADATA_KEY_REVERB_VALUE = "METADATA_KEY_REVERB_VALUE";
}
