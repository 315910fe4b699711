/*
 * Keeps the ordered playback queue for a MediaSessionCompat, along with the index and item now
 * playing, and sends the whole list to the session after each change to the queue. Media info
 * objects or descriptions are wrapped into QueueItems whose ids come from a static counter, so ids
 * stay distinct across all instances in the process. setPlayIndex, getPlayItem(int),
 * getQueueItemById and getNextQueueItem each update mPlayIndex and mPlayItem together. reAppend
 * and toTop only work relative to the current index, so one must be set first. setMediaMateData
 * then pushes the chosen item's metadata, including the current index, to the session.
 */
package tv.telvador.playback.playbackmamager.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.gcssloop.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.utils.QueueItemUtils;

/**
 * 统一管理队列中的元素，包括播放队列，正在播放元素设置播放列表的修改
 */
public class QueueItemManager {
    private static final String TAG = QueueItemManager.class.getSimpleName();
    /**
     * Static, so each new QueueItem gets the next id no matter which manager instance creates it;
     * it is advanced after every conversion.
     */
    private static long mQueueItemId = 0;
    private MediaSessionCompat mSession = null;

    /**
     * 播放队列
     */
    private List<MediaSessionCompat.QueueItem> mQueueItemList = new ArrayList<>();

    /**
     * @see #getPlayIndex()
     * @see #setPlayIndex(int)
     */
    private int mPlayIndex = -1;

    /**
     * @see #getPlayItem()
     * @see #setPlayIndex(int)
     */
    private MediaSessionCompat.QueueItem mPlayItem = null;

    /**
     * The session must be non-null, because every method that changes the queue calls setQueue on
     * it.
     */
    QueueItemManager(@NonNull MediaSessionCompat session, List<CommonMediaInfo> mediaInfoList) {
        mSession = session;
        setQueueItemList(mediaInfoList);
    }

    /**
     * Replaces the queue contents; with a null list the queue is only cleared and the session is
     * not told.
     */
    private void setQueueItemList(List<CommonMediaInfo> mediaInfoList) {
        mQueueItemList.clear();
        if (mediaInfoList != null) {
            for (CommonMediaInfo info : mediaInfoList) {
                MediaSessionCompat.QueueItem item = getQueueItem(info);
                mQueueItemList.add(item);
            }
            mSession.setQueue(mQueueItemList);
        }
    }

    /**
     * 将信息按照顺序附加到播放队列上
     *
     * @param mediaInfoList  要加入播放队列的数据
     */
    void addQueueItemList(List<CommonMediaInfo> mediaInfoList) {
        // Unlike the constructor path, a null list is not checked here.
        for (CommonMediaInfo info : mediaInfoList) {
            MediaSessionCompat.QueueItem item = getQueueItem(info);
            mQueueItemList.add(item);
        }
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 将待播放的曲目，添加到播放队列尾部
     *
     * @param info 待播放的曲目
     */
    void addQueueItem(CommonMediaInfo info) {
        mQueueItemList.add(getQueueItem(info));
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 将曲目添加到播放队列的指定位置
     *
     * @param index 待添加曲目的插入下标
     * @param info  待添加曲目
     */
    void addQueueItem(int index, CommonMediaInfo info) {
        // index may be anything in [0, size]; ArrayList.add throws IndexOutOfBoundsException
        // outside that range.
        mQueueItemList.add(index, getQueueItem(info));
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 将待播放的曲目，添加到播放队列尾部
     *
     * @param description 待播放的曲目
     */
    void addQueueItem(MediaDescriptionCompat description) {
        mQueueItemList.add(getQueueItem(description));
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 将曲目添加到播放队列的指定位置
     *
     * @param index       待添加曲目的插入下标
     * @param description 待添加曲目
     */
    void addQueueItem(int index, MediaDescriptionCompat description) {
        mQueueItemList.add(index, getQueueItem(description));
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 删除当前播放队列中的MediaDescription元素
     *
     * @param description 删除的媒体信息
     */
    void removeQueueItem(MediaDescriptionCompat description) {
        // Matches by reference or by equal non-null media id; only the first match is removed, and
        // removeQueueItemAt then sends the new queue.
        String mediaId = description.getMediaId();
        for (int position = 0; position < mQueueItemList.size(); position++) {
            MediaDescriptionCompat itemDescription = mQueueItemList.get(position).getDescription();
            if (itemDescription == description
                    || (mediaId != null && mediaId.equals(itemDescription.getMediaId()))) {
                removeQueueItemAt(position);
                return;
            }
        }
        // Reached only when nothing matched, so the unchanged queue is sent again.
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 删除当前播放队列中指定下标的元素
     *
     * @param index 删除的下标
     */
    void removeQueueItemAt(int index) {
        // index must be within [0, size). mPlayIndex is shifted down when an earlier item is
        // removed.
        mQueueItemList.remove(index);
        // Example: playing index 3, removing index 1 gives play index 2, which still names the
        // same item.
        if (index < mPlayIndex) {
            mPlayIndex--;
        }
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 清空播放列表
     */
    void clearQueueList() {
        // Play index and play item are kept; clearPlayItem resets those separately.
        mQueueItemList.clear();
        mSession.setQueue(mQueueItemList);
    }

    /**
     * 重新添加队列尾部
     */
    boolean reAppend(int index) {
        // Only items before the current one may be re-appended; a negative mPlayIndex means
        // nothing is set as playing.
        if (mPlayIndex < 0) {
            Logger.w("\u64ad\u653e\u5904\u4e8e\u5f02\u5e38\u72b6\u6001");
            return false;
        } else if (index >= mPlayIndex) {
            Logger.w("\u5df2\u7ecf\u5904\u4e8e\u5f85\u64ad\u5217\u8868");
            return false;
        }

        // Runs after the comparison with mPlayIndex, so a negative index passes that check and is
        // rejected here.
        if (isOutOfBounds(mQueueItemList, index)) {
            return false;
        }

        MediaSessionCompat.QueueItem item = mQueueItemList.get(index);

        if (item == null) {
            Log.w(TAG, "the item(index=" + index + ") is null");
            return false;
        }

        // 生成新的Item，使用新的QueueId以区分原有的Item
        item = new MediaSessionCompat.QueueItem(item.getDescription(), mQueueItemId++);

        // Example: queue [A,B,C,D] playing 2, reAppend(0) gives [A,B,C,D,A'], where A' shares A's
        // description but has a new id, so getQueueItemById can tell the two apart; A stays in
        // place.
        mQueueItemList.add(item);
        mSession.setQueue(mQueueItemList);
        return true;
    }

    /**
     * 将待播放的曲目，移到当前播放位置之后
     */
    boolean toTop(int index) {
        if (mPlayIndex < 0) {
            Logger.w("\u64ad\u653e\u5904\u4e8e\u5f02\u5e38\u72b6\u6001");
            return false;
        }

        if (isOutOfBounds(mQueueItemList, index)) {
            return false;
        }

        // Only items past the next slot move; an item at mPlayIndex + 1 already plays next.
        if (index <= mPlayIndex) {
            Logger.w("\u5df2\u7ecf\u64ad\u653e\uff0c\u4e0d\u5141\u8bb8\u7f6e\u9876");
            return false;
        } else if (index == mPlayIndex + 1) {
            Logger.w("\u5df2\u7ecf\u5904\u4e8e\u7f6e\u9876\u72b6\u6001");
            return false;
        }

        MediaSessionCompat.QueueItem item = mQueueItemList.get(index);

        if (item == null) return false;

        // The item sits after mPlayIndex + 1, so taking it out leaves positions up to mPlayIndex
        // unchanged and the insert lands it right after the current item. Example: [A,B,C,D,E]
        // playing 1, toTop(4) gives [A,B,E,C,D].
        mQueueItemList.remove(item);
        mQueueItemList.add(mPlayIndex + 1, item);
        mSession.setQueue(mQueueItemList);
        return true;
    }

    @Nullable
    MediaSessionCompat.QueueItem getNextQueueItem(int repeatMode) {
        MediaSessionCompat.QueueItem queueItem = null;
        // An unset or stale index returns null and clears the play item, leaving mPlayIndex as it
        // is.
        if (mPlayIndex < 0 || mPlayIndex >= mQueueItemList.size()) {
            Logger.i("skip error\uff0c\u5217\u8868\u5904\u4e8e\u9519\u8bef\u72b6\u6001");
            mPlayItem = null;
            return queueItem;
        }

        if (mQueueItemList.size() <= 0) {
            // 停止播放
            Logger.i("\u64ad\u653e\u961f\u5217\u4e3a\u7a7a");
            mPlayItem = null;
            return queueItem;
        }

        // Mode 1 returns the current item without moving the index; otherwise the index advances
        // while a next item exists.
        if (repeatMode == 1) {
            // 单曲循环
            queueItem = mPlayItem;
        } else if (mPlayIndex + 1 < mQueueItemList.size()) {
            // 在播放列表范围内
            mPlayIndex += 1;
            queueItem = mQueueItemList.get(mPlayIndex);
            mPlayItem = queueItem;
        } else {
            // At the last item, mode 0 ends with null and mode 2 wraps to the start, e.g. size 3,
            // playing 2, gives index 0.
            if (mPlayIndex + 1 == mQueueItemList.size()) {
                if (repeatMode == 0) {
                    // 停止播放
                    mPlayItem = null;
                    return queueItem;
                } else if (repeatMode == 2) {
                    // 列表循环，重置为开头
                    mPlayIndex = 0;
                    queueItem = mQueueItemList.get(mPlayIndex);
                    mPlayItem = queueItem;
                    return queueItem;
                }
            }

            // Any other mode at the last item logs a warning and returns null, with the index
            // unchanged.
            Logger.w(TAG, "repeatMode \u4e0d\u652f\u6301");
            mPlayItem = null;
        }
        return queueItem;
    }

    /**
     * 根据QueueId查找元素，找到后设为当前播放
     */
    @Nullable
    MediaSessionCompat.QueueItem getQueueItemById(long id) {
        // Linear scan; a match also becomes the current item through setPlayIndex, and queueItem
        // is reset on each miss so no match returns null.
        MediaSessionCompat.QueueItem queueItem = null;
        for (int position = 0; position < mQueueItemList.size(); position++) {
            queueItem = mQueueItemList.get(position);
            if (queueItem.getQueueId() == id) {
                setPlayIndex(position);
                break;
            }
            queueItem = null;
        }
        return queueItem;
    }

    /**
     * Returns the live list, not a copy; changes made through it are not sent to the session.
     */
    List<MediaSessionCompat.QueueItem> getQueueItemList() {
        return mQueueItemList;
    }

    /**
     * 设置播放下标和Item
     *
     * @param playIndex 播放下标
     * @return true ，设置成功，否则false
     * @see #mPlayIndex
     * @see #mPlayItem
     * @see #getPlayIndex()
     * @see #getPlayItem()
     */
    boolean setPlayIndex(int playIndex) {
        // On failure both play fields keep their previous values.
        if (isOutOfBounds(mQueueItemList, playIndex)) {
            return false;
        }
        mPlayIndex = playIndex;
        mPlayItem = mQueueItemList.get(playIndex);
        return true;
    }

    /**
     * 获取播放的下标
     *
     * @return 当前播放的下标
     * @see #mPlayIndex
     * @see #mPlayItem
     */
    int getPlayIndex() {
        return mPlayIndex;
    }

    /**
     * 获取当前播放的媒体
     *
     * @return 当前播放的媒体
     * @see #mPlayIndex
     * @see #mPlayItem
     */
    @Nullable
    MediaSessionCompat.QueueItem getPlayItem() {
        return mPlayItem;
    }

    /**
     * 指定下标来获取播放的Item
     *
     * @param playIndex 要获取的下标
     * @return 如果下标是合法的，则获取其对应Item，否则返回null
     */
    @Nullable
    MediaSessionCompat.QueueItem getPlayItem(int playIndex) {
        MediaSessionCompat.QueueItem queueItem = null;
        // Unlike setPlayIndex, the index is stored before the check; an invalid index resets the
        // state to -1 and null, the same as clearPlayItem.
        mPlayIndex = playIndex;
        if (isOutOfBounds(mQueueItemList, playIndex)) {
            mPlayItem = null;
            mPlayIndex = -1;
        } else {
            mPlayItem = mQueueItemList.get(mPlayIndex);
            queueItem = mPlayItem;
        }

        return queueItem;
    }

    void clearPlayItem() {
        mPlayIndex = -1;
        mPlayItem = null;
    }

    /**
     * 是否指定了播放的位置
     *
     * @param index 要判断的下标
     * @return true，是在播放
     */
    boolean isPlayingIndex(int index) {
        // mPlayIndex is -1 when nothing is set, so isPlayingIndex(-1) is then true.
        return mPlayIndex == index;
    }

    /**
     * 设置Session的状态，不包括混响
     *
     * @param queueItem 状态发送的媒体
     * @param duration  媒体的长度
     */
    void setMediaMateData(MediaSessionCompat.QueueItem queueItem, long duration) {
        // Passing -1 leaves the reverb key out of the metadata.
        setMediaMateData(queueItem, duration, -1);
    }

    /**
     * 设置Session的状态，包括混响
     *
     * @param queueItem   状态发送的媒体
     * @param duration    媒体的长度
     * @param reberbValue 混响值
     */
    void setMediaMateData(MediaSessionCompat.QueueItem queueItem, long duration, int reberbValue) {
        // A null item clears the session metadata; with a null session nothing happens.
        if (queueItem == null && mSession != null) {
            mSession.setMetadata(null);
        } else if (queueItem != null && mSession != null) {
            MediaDescriptionCompat description = queueItem.getDescription();
            if (description == null) {
                return;
            }
            MediaMetadataCompat.Builder metaBuilder = new MediaMetadataCompat.Builder();
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                                  queueItem.getDescription().getMediaId());
            metaBuilder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle());
            metaBuilder.putText(MediaMetadataCompat.METADATA_KEY_GENRE, description.getDescription());

            metaBuilder.putLong("METADATA_KEY_QUEUE_ID",
                                queueItem.getQueueId());

            // Takes the manager's current mPlayIndex, not the position of queueItem, so the play
            // index should be set before this call.
            metaBuilder.putLong("METADATA_KEY_PLAY_INDEX",
                                mPlayIndex);

            // Read from the description's extras, defaulting to 0 when the key is absent, and
            // copied into the metadata.
            long vipType = queueItem.getDescription().getExtras().getLong("METADATA_KEY_VIP_TYPE", 0);
            metaBuilder.putLong("METADATA_KEY_VIP_TYPE", vipType);

            Logger.i("qid = " + queueItem.getQueueId());
            Logger.i("index = " + mPlayIndex);

            metaBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);

            // Zero is still sent; only negative values are left out.
            if (reberbValue >= 0) {
                Logger.i("\u6df7\u54cd\u6570\u503c-SESSION-\u53d1\u9001 = " + reberbValue);
                metaBuilder.putLong("METADATA_KEY_REVERB_VALUE", reberbValue);
            }

            mSession.setMetadata(metaBuilder.build());
        }
    }

    /**
     * 判断下标是否在指定范围内
     *
     * @param list  检查的目标List
     * @param index 检查的下标
     * @return true，越界
     * @see #TAG
     */
    private boolean isOutOfBounds(@NonNull List list, int index) {
        // Returns true for an invalid index; valid is [0, size), so an empty list rejects every
        // index.
        if (index < 0 || index >= list.size()) {
            Logger.w(TAG, "index(" + index + ") out of bounds, should in [0, " + list.size() + ")");
            return true;
        }
        return false;
    }

    private MediaSessionCompat.QueueItem getQueueItem(CommonMediaInfo commonMediaInfo) {
        // Uses the counter's current value as the id and then advances it, so successive
        // conversions get consecutive ids.
        MediaSessionCompat.QueueItem queueItem = QueueItemUtils.convertCommonMediaInfoToQueueItem(commonMediaInfo,
                                                                                                  mQueueItemId);
        mQueueItemId++;
        return queueItem;
    }

    private MediaSessionCompat.QueueItem getQueueItem(MediaDescriptionCompat description) {
        // Same id scheme as the CommonMediaInfo overload, sharing the one static counter.
        MediaSessionCompat.QueueItem queueItem = new MediaSessionCompat.QueueItem(description, mQueueItemId);
        mQueueItemId++;
        return queueItem;
    }

}
