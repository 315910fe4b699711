/*
 * Keeps a playback queue of MediaSessionCompat.QueueItem entries, built from CommonMediaInfo or
 * media descriptions, and mirrors each change into the media session when one is set. mPlayIndex
 * and mPlayItem form the playing cursor. setPlayIndex, getPlayItem(int) and getQueueItemById move
 * the cursor, and getNextQueueItem advances it according to the repeat mode. Queue IDs come from
 * one static counter. setMediaMateData publishes the current entry and cursor position to the
 * session.
 */
package tv.telvador.playback.playbackmanager;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.gcssloop.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.playbackmanager.util.QueueItemUtils;

public class QueueItemManager {
  private static final String TAG = "QueueItemManager";
  /**
   * Static, so every QueueItemManager in the process shares one counter and IDs keep rising across
   * instances; each new item takes the current value and then increments it.
   */
  private static long mQueueItemId; //唯一ID，用于区分queue上哪个节点在播放
  /**
   * May be null; each queue change checks it before calling setQueue, so the local list is updated
   * either way.
   */
  private MediaSessionCompat mSession = null;

  private List<MediaSessionCompat.QueueItem> mQueueItemList =
      new ArrayList<MediaSessionCompat.QueueItem>();
  /**
   * -1 means nothing is selected; valid values run from 0 to size - 1.
   */
  private int mPlayIndex = -1;
  private MediaSessionCompat.QueueItem mPlayItem = null;
  /**
   * Compared with PlaybackStateCompat REPEAT_MODE_NONE, ONE and ALL in getNextQueueItem.
   */
  private int mRepeatMode; //重放模式

  public QueueItemManager(@NonNull MediaSessionCompat session, List<CommonMediaInfo> mediaInfoList,
      int repeatMode) {
    mSession = session;
    mRepeatMode = repeatMode;
    // mSession is assigned first, so the initial queue reaches the session.
    setQueueItemList(mediaInfoList);
  }

  public void setMediaSession(MediaSessionCompat session) {
    mSession = session;
  }

  private void setQueueItemList(List<CommonMediaInfo> mediaInfoList) {
    // Rebuilds the queue with fresh queue IDs but leaves mPlayIndex alone; resetQueueItemList
    // repositions it afterwards.
    mQueueItemList.clear();
    if (mediaInfoList == null) {
      return;
    }
    MediaSessionCompat.QueueItem mItem;
    for (CommonMediaInfo info : mediaInfoList) {
      mItem = getQueueItem(info);
      mQueueItemList.add(mItem);
    }
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  /**
   * 刷新播放列表
   */
  public void refreshQueueItemList(List<CommonMediaInfo> mediaInfoList) {

    int count = mQueueItemList.size();
    // Drops everything after the current entry and keeps the played and playing items. Example:
    // with 5 items and mPlayIndex 1, it removes indices 4, 3 and 2, leaving 0 and 1; with
    // mPlayIndex -1, the whole list is emptied. It removes from the back, so lower indices stay
    // valid.
    for (int i = count - 1; i > mPlayIndex; i--) {
      mQueueItemList.remove(i);
    }
    if (mediaInfoList == null) {
      return;
    }
    MediaSessionCompat.QueueItem mItem;
    for (CommonMediaInfo info : mediaInfoList) {
      mItem = getQueueItem(info);
      mQueueItemList.add(mItem);
    }
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  /**
   * 覆盖播放列表
   */
  public void resetQueueItemList(List<CommonMediaInfo> mediaInfoList) {
    setQueueItemList(mediaInfoList);
    // Selects the first entry; on an empty list, getPlayItem resets the index to -1 and the play
    // item to null.
    mPlayIndex = 0;
    getPlayItem(mPlayIndex);
  }

  /**
   * 在播放列表末尾添加集合
   */
  public void addQueueItemList(List<CommonMediaInfo> mediaInfoList) {
    MediaSessionCompat.QueueItem mItem;
    // Existing entries and the cursor are untouched; each new item gets a new queue ID.
    for (CommonMediaInfo info : mediaInfoList) {
      mItem = getQueueItem(info);
      mQueueItemList.add(mItem);
    }
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  //添加到播放列表末尾
  public void addQueueItem(CommonMediaInfo mediaInfo) {
    mQueueItemList.add(getQueueItem(mediaInfo));
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  /**
   * 添加到播放列表特定位置
   *
   * @param position 特定的位置
   * @param mediaInfo 特定位置的item
   */
  public void addQueueItem(int position, CommonMediaInfo mediaInfo) {
    // position must lie in 0..size, as List.add requires, or an IndexOutOfBoundsException is
    // thrown.
    mQueueItemList.add(position, getQueueItem(mediaInfo));
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  // 添加到播放列表末尾
  public void addQueueItem(MediaDescriptionCompat description) {
    mQueueItemList.add(getQueueItem(description));
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  // 添加到播放列表特定位置
  public void addQueueItem(int position, MediaDescriptionCompat description) {
    mQueueItemList.add(position, getQueueItem(description));
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  // 移除节点
  public void removeQueueItem(MediaDescriptionCompat description) {
    for (int i = 0; i < mQueueItemList.size(); i++) {
      // Matches media IDs with TextUtils.equals, so two null IDs match; only the first match is
      // removed.
      if (TextUtils.equals(mQueueItemList.get(i).getDescription().getMediaId(),
          description.getMediaId())) {
        // removeQueueItemAt already pushes the queue to the session, hence the early return.
        removeQueueItemAt(i);
        return;
      }
    }
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  //移除指定下标节点
  public void removeQueueItemAt(int position) {
    // mPlayIndex is shifted down when an earlier item is removed.
    mQueueItemList.remove(position);
    if (position < mPlayIndex) {
      mPlayIndex--;
    }
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  /**
   * 清空播放列表
   */
  public void clearQueueList() {
    mQueueItemList.clear();
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
  }

  /**
   * 重新追回歌曲
   */
  public boolean reAppend(int index) {

    // Only entries already played, those before mPlayIndex, can be re-appended; the original stays
    // where it is.
    if (mPlayIndex < 0) {
      Logger.w("播放处于异常状态");
      return false;
    }
    if (index >= mPlayIndex) {
      Logger.w("已经处于待播列表");
      return false;
    }
    if (isOutOfBounds(mQueueItemList, index)) {
      return false;
    }
    MediaSessionCompat.QueueItem item = mQueueItemList.get(index);
    if (item == null) {
      Log.w(TAG, "the item(index=" + index + ") is null");
      return false;
    }
    // The copy shares the description but gets a fresh queue ID, so getQueueItemById can tell the
    // two apart. Example: while index 4 plays, reAppend(1) adds a copy of entry 1 at the end.
    MediaSessionCompat.QueueItem item2 =
        new MediaSessionCompat.QueueItem(item.getDescription(), mQueueItemId++);
    mQueueItemList.add(item2);
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
    return true;
  }

  /**
   * 置顶
   */
  public boolean toTop(int index) {

    if (mPlayIndex < 0) {
      Logger.w("播放处于异常状态");
      return false;
    }

    if (isOutOfBounds(mQueueItemList, index)) {
      return false;
    }

    // Only entries after the current one can move, and the entry right after it is already next.
    if (index <= mPlayIndex) {
      Logger.w("已经播放，不允许置顶");
      return false;
    }

    if (index == mPlayIndex + 1) {
      Logger.w("已经处于置顶状态");
      return false;
    }
    MediaSessionCompat.QueueItem item = mQueueItemList.get(index);
    if (item == null) {
      return false;
    }
    // Moves the item to directly after the current entry. Example: with mPlayIndex 2, toTop(5)
    // takes entry 5 out and inserts it at 3, so the old 3 and 4 become 4 and 5. mPlayIndex stays
    // valid because both positions lie after it.
    mQueueItemList.remove(item);
    mQueueItemList.add(mPlayIndex + 1, item);
    if (mSession != null) {
      mSession.setQueue(mQueueItemList);
    }
    return true;
  }

  /**
   * 获取下一次要播放的节点
   */
  @Nullable
  public MediaSessionCompat.QueueItem getNextQueueItem() {
    // Covers both an unset cursor (-1) and an empty queue, since every index is out of range when
    // size is 0.
    if (mPlayIndex < 0 || mPlayIndex >= mQueueItemList.size()) {
      Logger.i("skip error，列表处于错误状态");
      mPlayItem = null;
      return null;
    }

    if (mQueueItemList.size() <= 0) {
      Logger.i("播放队列为空");
      mPlayItem = null;
      return null;
    }

    // Repeat-one keeps the cursor and returns the same item again.
    if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) {
      return mPlayItem;
    }

    if (mPlayIndex + 1 < mQueueItemList.size()) {
      mPlayIndex++;
      mPlayItem = mQueueItemList.get(mPlayIndex);
      return mPlayItem;
    }

    // At the last entry, NONE ends playback with null and ALL wraps to index 0. Example: with 3
    // items, mPlayIndex 2 and REPEAT_MODE_ALL, the cursor goes to 0.
    if (mPlayIndex + 1 == mQueueItemList.size()) {
      if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_NONE) {
        mPlayItem = null;
        return null;
      }
      if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
        mPlayIndex = 0;
        mPlayItem = mQueueItemList.get(mPlayIndex);
        return mPlayItem;
      }
    }

    // Any other repeat mode at the end of the queue, such as REPEAT_MODE_GROUP, clears the play
    // item.
    Logger.w(TAG, "repeatMode 不支持");
    mPlayItem = null;
    return null;
  }

  /**
   * 通过 queueId 获取 QueueItem
   */
  @Nullable
  public MediaSessionCompat.QueueItem getQueueItemById(long queueId) {
    MediaSessionCompat.QueueItem item = null;
    for (int i = 0; i < mQueueItemList.size(); i++) {
      item = mQueueItemList.get(i);
      if (item.getQueueId() == queueId) {
        // Finding the item also makes it the playing entry, so this lookup moves the cursor.
        setPlayIndex(i);
        return item;
      }
    }
    return null;
  }

  /**
   * 播放控制可能会设置播放模式
   */
  public int getRepeatMode() {
    return mRepeatMode;
  }

  /**
   * 播放控制可能会设置播放模式
   */
  public void setRepeatMode(int repeatMode) {
    mRepeatMode = repeatMode;
  }

  public List<MediaSessionCompat.QueueItem> getQueueItemList() {
    // Returns the backing list itself, not a copy; changes made through it are not pushed to the
    // session.
    return mQueueItemList;
  }

  /**
   * 设置要播放的索引
   */
  public boolean setPlayIndex(int index) {
    // An invalid index leaves the cursor unchanged, unlike getPlayItem(int).
    if (isOutOfBounds(mQueueItemList, index)) {
      return false;
    }
    mPlayIndex = index;
    mPlayItem = mQueueItemList.get(mPlayIndex);
    return true;
  }

  /**
   * playIndex 初始值为-1
   */
  public int getPlayIndex() {
    return mPlayIndex;
  }

  /**
   * mPlayItem 初始化值为空
   */
  @Nullable
  public MediaSessionCompat.QueueItem getPlayItem() {
    return mPlayItem;
  }

  /**
   * 获取要播放的节点
   * 设置当前播放下标
   */
  @Nullable
  public MediaSessionCompat.QueueItem getPlayItem(int index) {
    // Assigned before the check, but reset to -1 with a null item when the index is out of range.
    mPlayIndex = index;
    if (isOutOfBounds(mQueueItemList, index)) {
      mPlayItem = null;
      mPlayIndex = -1;
      return null;
    }
    mPlayItem = mQueueItemList.get(mPlayIndex);
    return mPlayItem;
  }

  /**
   * 置空播放元素
   */
  public void clearPlayItem() {
    mPlayIndex = -1;
    mPlayItem = null;
  }

  /**
   * A plain comparison with no bounds check, so -1 matches when nothing is selected.
   */
  public boolean isPlayingIndex(int index) {
    return mPlayIndex == index;
  }

  public void setMediaMateData(MediaSessionCompat.QueueItem queueItem, long duration) {
    // -1 leaves the reverb value out of the metadata.
    setMediaMateData(queueItem, duration, -1);
  }

  public void setMediaMateData(MediaSessionCompat.QueueItem queueItem, long duration, int value) {

    // A null item clears the session's metadata.
    if (queueItem == null && mSession != null) {
      mSession.setMetadata(null);
    }
    if (queueItem == null || mSession == null) {
      return;
    }

    MediaDescriptionCompat description = queueItem.getDescription();

    if (description == null) {
      return;
    }

    MediaMetadataCompat.Builder mMetadataBuilder = new MediaMetadataCompat.Builder();
    mMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
        queueItem.getDescription().getMediaId());
    mMetadataBuilder.putText(MediaMetadataCompat.METADATA_KEY_TITLE,
        description.getTitle());
    mMetadataBuilder.putText(MediaMetadataCompat.METADATA_KEY_GENRE,
        description.getDescription());
    mMetadataBuilder.putLong(PlaybackCustomAction.METADATA_KEY_QUEUE_ID,
        queueItem.getQueueId());
    // The cursor position is published next to the queue ID, so clients can match the metadata to
    // a queue entry.
    mMetadataBuilder.putLong(PlaybackCustomAction.METADATA_KEY_PLAY_INDEX,
        (long) mPlayIndex);

    Logger.i("qid = "+queueItem.getQueueId());
    Logger.i("index = "+mPlayIndex);
    Logger.i("duration = "+duration);
    mMetadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
        duration);

    // Only non-negative values are sent; the two-argument overload passes -1.
    if (value >= 0) {
      Logger.i("混响数值-SESSION-发送 = " + value);
      mMetadataBuilder.putLong(PlaybackCustomAction.METADATA_KEY_REVERB_VALUE, (long) value);
    }
    if (mSession != null) {
      mSession.setMetadata(mMetadataBuilder.build());
    }
  }

  /**
   * 获取当前要播放的音频的类型
   */
  public int getCurrentAccType() {
    // Returns 0 when nothing is playing or the item carries no CommonMediaInfo.
    if (mPlayItem == null) {
      return 0;
    }
    CommonMediaInfo info = QueueItemUtils.getCommonMediaInfo(mPlayItem);
    if (info == null) {
      return 0;
    }
    return info.getAccType();
  }

  /**
   * 判断 index 是否越界
   */
  private boolean isOutOfBounds(@NonNull List list, int index) {
    // The valid range is [0, size); any other index logs a warning.
    if (index >= 0 && index < list.size()) {
      return false;
    } else {
      Logger.w(TAG, "index(" + index + ") out of bounds, should in [0, " + list.size() + ")");
      return true;
    }
  }

  private MediaSessionCompat.QueueItem getQueueItem(CommonMediaInfo mediaInfo) {
    MediaSessionCompat.QueueItem item =
        QueueItemUtils.convertCommonMediaInfoToQueueItem(mediaInfo, mQueueItemId);
    mQueueItemId++;
    return item;
  }

  private MediaSessionCompat.QueueItem getQueueItem(MediaDescriptionCompat description) {
    MediaSessionCompat.QueueItem item =
        new MediaSessionCompat.QueueItem(description, mQueueItemId);
    mQueueItemId++;
    return item;
  }
}
