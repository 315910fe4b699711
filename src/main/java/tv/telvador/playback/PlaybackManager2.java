/*
 * Drives an ExoPlayer-backed player through a MediaSessionCompat: the constructor builds the queue
 * from media infos and starts playback, controller commands arrive in the session callback, and
 * player events come back through the IStateChangedListener methods, which publish playback state
 * and metadata. The queue list, the current index and the current item are shared by the callback,
 * the queue helpers and the player events, and every queue change is pushed to the session with
 * setQueue. Stopping or finishing a track can remove it from the stored playlist and add it to
 * history. A KTV mode picks the player's audio channel map and is republished as a custom action.
 */
package tv.telvador.playback;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.SurfaceView;

import com.gcssloop.logger.Logger;
import com.gcssloop.mcplayer.McExoPlayer;
import com.gcssloop.mcplayer.port.IStateChangedListener;
import com.gcssloop.mcplayer.port.MCPlayer;

import com.google.android.exoplayer2.C;
import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.api.utils.Constants;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;

/**
 * 说明：播放逻辑管理
 */
public class PlaybackManager2 implements IStateChangedListener {
    private static final String TAG = PlaybackManager2.class.getSimpleName();

    /**
     * Millisecond units; the rewind and fast-forward steps are 10 * S, ten seconds.
     */
    private static final long S = 1000L;
    private static final long M = 60 * S;

    private MCPlayer mPlayer;
    private MediaSessionCompat mSession;
    private MediaControllerCompat mController;
    private List<MediaSessionCompat.QueueItem> mQueueItemList = new ArrayList<>();
    /**
     * Static and public, so queue ids keep counting across manager instances; each new QueueItem
     * takes the current value and increments it, so ids stay distinct while the counter is not
     * reset.
     */
    public static long mQueueItemId = 0;
    private PlaybackStateCompat.Builder mStateBuilder;
    /**
     * Last state passed to setPlaybackState; stopPlay reads it to skip history work once
     * STATE_STOPPED was published, and the KTV actions republish it.
     */
    private int lastState;
    /**
     * -1 means no track selected; otherwise an index into mQueueItemList that queue edits shift to
     * keep pointing at the same track.
     */
    private int mPlayIndex = -1;
    /**
     * Non-null means onPlay resumes the player; null means onPlay picks the item at mPlayIndex and
     * starts it.
     */
    private MediaSessionCompat.QueueItem mPlayItem;
    private String mPlayMode = CustomAction.MODE_KTV_STEREO;
    /**
     * Static, so a mode value other than 0 or 1 keeps whatever repeat mode an earlier instance
     * left.
     */
    private static int mRepeatMode = PlaybackStateCompat.REPEAT_MODE_NONE;
    private int mMode = 0;

    /**
     * Player and session must exist before refreshChannel, setQueueItemList and onPlay run, since
     * all three use them; onPlay then starts the item at playIndex when it lies in range. Mode 0
     * gives list repeat in stereo, mode 1 no repeat with accompaniment.
     */
    public PlaybackManager2(Activity activity,
                            List<CommonMediaInfo> mediaInfoList,
                            int playIndex,
                            SurfaceView surfaceView,
                            @Constants.PlaybackMode int mode) {
        mPlayIndex = playIndex;
        mMode = mode;
        if (mMode == 0) {
            mRepeatMode = PlaybackStateCompat.REPEAT_MODE_ALL;
            mPlayMode = CustomAction.MODE_KTV_STEREO;
        } else if (mMode == 1) {
            mRepeatMode = PlaybackStateCompat.REPEAT_MODE_NONE;
            mPlayMode = CustomAction.MODE_KTV_ACCOMPANY;
        }
        Logger.i("playIndex = " + playIndex);
        // Create a MediaSessionCompat
        // 初始化媒体会晚和控制器
        mPlayer = new McExoPlayer(activity);
        mPlayer.setStateChangedListener(this);
        mPlayer.setSurfaceView(surfaceView);
        mSession = new MediaSessionCompat(activity, "mctv");
        mSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS |
                        MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
        );
        mSession.setCallback(mSessionCallback);
        mSession.setRepeatMode(mRepeatMode);
        mController = new MediaControllerCompat(activity, mSession);
        // Binding the controller to the activity lets its UI send transport commands and custom
        // actions into mSessionCallback.
        MediaControllerCompat.setMediaController(activity, mController);

        mStateBuilder = new PlaybackStateCompat.Builder();
        mStateBuilder.setActions(
                PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                        PlaybackStateCompat.ACTION_SEEK_TO |
                        PlaybackStateCompat.ACTION_REWIND |
                        PlaybackStateCompat.ACTION_FAST_FORWARD |
                        PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM |
                        PlaybackStateCompat.ACTION_SET_REPEAT_MODE);
        refreshChannel();
        setQueueItemList(mediaInfoList);
        // 开始播放
        mSessionCallback.onPlay();
    }

    /**
     * 设置新的视频播放组件
     */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        if (mPlayer != null) {
            mPlayer.setSurfaceView(surfaceView);
        }
    }

    /**
     * 释放并停止播放器及相关媒体会话
     */
    public void release() {
        Logger.i("GCS release");
        stopPlay();
        mSession.release();
    }

    /**
     * 播放逻辑
     */
    MediaSessionCompat.Callback mSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onPlay() {
            Logger.i("onPlaybackListItemClick----------------onPlay-----");
            // A valid index with no current item means a fresh start; with a current item the
            // player just resumes.
            if (mPlayIndex >= 0 && mPlayer != null) {
                if (mPlayItem != null) {
                    mPlayer.resume();
                } else if (mPlayIndex >= 0 && mPlayIndex < mQueueItemList.size()) {
                    mPlayItem = mQueueItemList.get(mPlayIndex);
                    play();
                }
            } else {
                mPlayItem = null;
            }
        }

        @Override
        public void onStop() {
            stopPlay();
            mPlayItem = null;
        }

        @Override
        public void onPause() {
            if (mPlayer != null) {
                mPlayer.pause();
            }
        }

        @Override
        public void onSeekTo(long pos) {
            Log.d(TAG, "onSeekTo: " + pos);
            Logger.i("pos = " + pos);
            if (mPlayer != null) {
                // Clamps to [0, duration]: with duration 180000, pos -500 seeks to 0 and pos
                // 200000 seeks to 180000.
                if (pos < 0) {
                    Logger.i("越界 低");
                    mPlayer.seekTo(0);
                } else if (pos >= mPlayer.getDuration()) {
                    Logger.i("越界 高 duration = " + mPlayer.getDuration());
                    mPlayer.seekTo(mPlayer.getDuration());
                } else {
                    mPlayer.seekTo(pos);
                }
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            // Matches by queue id, not by position, so the id must come from the published queue.
            for (int i = 0; i < mQueueItemList.size(); i++) {
                MediaSessionCompat.QueueItem item = mQueueItemList.get(i);
                if (item.getQueueId() == id) {
                    mPlayIndex = i;
                    mPlayItem = item;
                    play();
                }
            }
        }

        @Override
        public void onRewind() {
            if (mPlayer != null) {
                long reduction = 10 * S;
                long current = mPlayer.getCurrentPosition();
                // Only acts once playback has advanced; e.g. at 4000 ms the seek lands on 0, at
                // 25000 ms on 15000.
                if (current > 0) {
                    long seekPos = current - reduction < 0 ? 0 : current - reduction;
                    mPlayer.seekTo(seekPos);
                }
            }
        }

        @Override
        public void onFastForward() {
            if (mPlayer != null) {
                long addition = 10 * S;
                long current = mPlayer.getCurrentPosition();
                long duration = mPlayer.getDuration();
                if (current > 0) {
                    // Capped at the duration: at 175000 of 180000 ms the seek goes to 180000, not
                    // 185000.
                    long seekPos = current + addition > duration ? duration : current + addition;
                    mPlayer.seekTo(seekPos);
                }
            }
        }

        @Override
        public void onSkipToNext() {
            if (mPlayIndex < 0) {
                Logger.i("skip error，播放处于错误状态");
                return;
            }
            if (mQueueItemList.size() <= 0) {
                Logger.i("播放队列为空");
                return;
            }
            // On the last track without list repeat, metadata is cleared and playback does not
            // advance; with size 3 and index 2, REPEAT_MODE_ALL wraps to index 0 instead.
            if (mRepeatMode != PlaybackStateCompat.REPEAT_MODE_ALL &&
                    mPlayIndex + 1 >= mQueueItemList.size()) {
                Logger.i("最后一首，非列表循环，Return");
                mSession.setMetadata(null);
                return;
            }
            if (mPlayIndex + 1 >= mQueueItemList.size()) {
                Logger.i("最后一首");
                mPlayIndex = 0;
            } else {
                mPlayIndex = mPlayIndex + 1;
            }
            mPlayItem = mQueueItemList.get(mPlayIndex);
            play();
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            mQueueItemList.add(new MediaSessionCompat.QueueItem(description, mQueueItemId));
            mQueueItemId++;
            mSession.setQueue(mQueueItemList);
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description, int index) {
            mQueueItemList.add(index, new MediaSessionCompat.QueueItem(description, mQueueItemId));
            // Keeps mPlayIndex on the same track: playing index 2 and inserting at 1 moves it to
            // 3.
            if (mPlayIndex >= 0 && index <= mPlayIndex) {
                mPlayIndex++;
            }
            mQueueItemId++;
            mSession.setQueue(mQueueItemList);
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            for (int i = 0; i < mQueueItemList.size(); i++) {
                String mediaId = mQueueItemList.get(i).getDescription().getMediaId();
                // Removes only the first item whose media id matches; items with a null media id
                // never match.
                if (mediaId != null && mediaId.equals(description.getMediaId())) {
                    onRemoveQueueItemAt(i);
                    break;
                }
            }
            mQueueItemId++;
            mSession.setQueue(mQueueItemList);
        }

        @Override
        public void onRemoveQueueItemAt(int index) {
            mQueueItemList.remove(index);
            // Removing an earlier item shifts the playing index down (playing 3, remove 1 gives
            // 2); removing the playing index itself leaves it pointing at the item that moved into
            // that slot.
            if (index < mPlayIndex) {
                mPlayIndex--;
            }
            mSession.setQueue(mQueueItemList);
        }

        @Override
        public void onSetRepeatMode(int repeatMode) {
            Logger.i("onSetRepeatMode----------------------" + repeatMode);
            mRepeatMode = repeatMode;
            mSession.setRepeatMode(repeatMode);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {

            Logger.i("onCustomAction" + "--------action----" + action);
            // Original and accompany swap the channel map and republish lastState so controllers
            // see the new mode's custom action; other action strings reach no case and do nothing.
            switch (action) {
                case CustomAction.ACTION_KTV_ORIGINAL:
                    mPlayMode = CustomAction.MODE_KTV_ORIGINAL;
                    refreshChannel();
                    setPlaybackState(lastState);
                    break;
                case CustomAction.ACTION_KTV_ACCOMPANY:
                    mPlayMode = CustomAction.MODE_KTV_ACCOMPANY;
                    refreshChannel();
                    setPlaybackState(lastState);
                    break;
                case CustomAction.ACTION_KTV_RESING:
                    // Resing restarts the current track by seeking to 0 without reloading it.
                    if (mPlayer != null) {
                        mPlayer.seekTo(0);
                    }
                    break;
                case CustomAction.ACTION_KTV_TOTOP:
                    toTop(extras);
                    break;
                case CustomAction.ACTION_KTV_REAPPEND:
                    reAppend(extras);
                    break;
                case CustomAction.ACTION_LIST_PLAY_BY_INDEX:
                    playByIndex(extras);
                    break;
            }
        }
    };

    /**
     * Needs mPlayer to be non-null, since the position is read from it for every state.
     */
    private void setPlaybackState(int playbackState) {
        lastState = playbackState;
        mStateBuilder.setState(playbackState,
                mPlayer.getCurrentPosition(),
                1,// 播放速度
                SystemClock.elapsedRealtime());
        // The active queue id is set only for a valid index; otherwise the builder keeps the id
        // from an earlier call.
        if (mPlayIndex >= 0 && mPlayIndex < mQueueItemList.size()) {
            mStateBuilder.setActiveQueueItemId(mQueueItemList.get(mPlayIndex).getQueueId());
        }
        PlaybackStateCompat.CustomAction action = new PlaybackStateCompat.CustomAction.Builder(
                mPlayMode, mPlayMode, R.drawable.ic_yuanc_d
        ).build();
        // The custom action is added to a copy, so mStateBuilder never accumulates actions and
        // each published state carries exactly one, named after the current mode.
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder(mStateBuilder.build());
        stateBuilder.addCustomAction(action);
        mSession.setPlaybackState(stateBuilder.build());
        // Only list mode re-asserts the repeat mode on every state change.
        if (mMode == 0) {
            mSession.setRepeatMode(mRepeatMode);
        }
    }

    private void refreshChannel() {
        Logger.i("refreshChannel");
        if (mPlayer != null) {
            // Channel map values follow the inline comments: accompaniment 1, original 2, stereo
            // 0; other mode strings leave the map unchanged.
            switch (mPlayMode) {
                case CustomAction.MODE_KTV_ACCOMPANY:// 伴奏
                    Logger.i("MODE_KTV_ACCOMPANY");
                    mPlayer.setChannelMap(1);
                    break;
                case CustomAction.MODE_KTV_ORIGINAL:// 原唱
                    Logger.i("MODE_KTV_ORIGINAL");
                    mPlayer.setChannelMap(2);
                    break;
                case CustomAction.MODE_KTV_STEREO:// 立体声
                    Logger.i("MODE_KTV_STEREO");
                    mPlayer.setChannelMap(0);
                    break;
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // 队列管理

    // 设置一整个队列（如果重复调用，会覆盖前一次）
    private void setQueueItemList(List<CommonMediaInfo> mediaInfoList) {
        // A null list leaves the queue unchanged; otherwise the old queue is replaced, not
        // extended, and each item gets a new id.
        if (mediaInfoList != null) {
            mQueueItemList.clear();
            for (CommonMediaInfo info : mediaInfoList) {
                MediaSessionCompat.QueueItem item = getQueueItem(info);
                mQueueItemList.add(item);
            }
            mSession.setQueue(mQueueItemList);
        }
    }

    // 添加到队列
    private void addQueueItemList(List<CommonMediaInfo> mediaInfoList) {
        for (CommonMediaInfo info : mediaInfoList) {
            MediaSessionCompat.QueueItem item = getQueueItem(info);
            mQueueItemList.add(item);
        }
        mSession.setQueue(mQueueItemList);
    }

    // 添加一个到队列
    private void addQueueItem(CommonMediaInfo info) {
        mQueueItemList.add(getQueueItem(info));
        mSession.setQueue(mQueueItemList);
    }

    // 指定位置添加一个
    private void addQueueItem(int index, CommonMediaInfo info) {
        mQueueItemList.add(index, getQueueItem(info));
        mSession.setQueue(mQueueItemList);
    }

    // 获取当前播放队列
    private List<MediaSessionCompat.QueueItem> getQueueItemList() {
        return mQueueItemList;
    }

    // 清空播放队列
    private void clearQueueList() {
        mQueueItemList.clear();
        mSession.setQueue(mQueueItemList);
    }

    private MediaSessionCompat.QueueItem getQueueItem(CommonMediaInfo commonMediaInfo) {
        Bundle bundle = new Bundle();
        // The VIP type travels in the description extras so setMediaMateData can copy it into
        // metadata.
        bundle.putInt(CustomAction.METADATA_KEY_VIP_TYPE, commonMediaInfo.getVipType());

        MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat.Builder()
                .setMediaId(commonMediaInfo.getMediaId())
                .setMediaUri(Uri.parse(commonMediaInfo.getMediaUrl().replaceFirst("rtsp", "http")))
                .setTitle(commonMediaInfo.getVideoName())
                .setSubtitle(commonMediaInfo.getArtist())
                .setDescription(commonMediaInfo.getType())
                .setExtras(bundle)
                .build();
        MediaSessionCompat.QueueItem item = new MediaSessionCompat.QueueItem(mediaDescriptionCompat, mQueueItemId);
        mQueueItemId += 1;
        return item;
    }

    // --------------------------------------------------------------------------------------------
    // 播放逻辑

    // 开始播放 - 之前先确定 mPlayItem 对象不为空即可，否则会抛出异常
    private void play() {
        Logger.i("play");
        // Does nothing when the item lacks a description or URI, leaving the previous track's
        // state in place; mPlayItem itself must not be null.
        if (mPlayItem.getDescription() != null && mPlayItem.getDescription().getMediaUri() != null) {
            String url = mPlayItem.getDescription().getMediaUri().toString();
            if (url == null) throw new IllegalStateException("can't get media url");
            mPlayer.play(url);
            // Reapplied after each play call so the new track uses the current KTV mode's channel
            // map.
            refreshChannel();
            // 时长未知
            setMediaMateData(C.TIME_UNSET);
        }
    }

    private void setMediaMateData(long duration) {
        if (mPlayItem != null && mSession != null) {
            MediaDescriptionCompat description = mPlayItem.getDescription();
            if (description != null) {
                MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mPlayItem.getDescription().getMediaId());
                // Genre holds the media type set as the description text in getQueueItem.
                builder.putString(MediaMetadataCompat.METADATA_KEY_GENRE, mPlayItem.getDescription().getDescription().toString());
                builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle());
                builder.putLong(CustomAction.METADATA_KEY_QUEUE_ID, mPlayItem.getQueueId());
                builder.putLong(CustomAction.METADATA_KEY_PLAY_INDEX, mPlayIndex);
                // Extras absent the VIP key read as 0.
                builder.putLong(CustomAction.METADATA_KEY_VIP_TYPE, mPlayItem.getDescription().getExtras().getInt(CustomAction.METADATA_KEY_VIP_TYPE, 0));
                Logger.i("qid = " + mPlayItem.getQueueId());
                Logger.i("index = " + mPlayIndex);

                // Starts as C.TIME_UNSET from play(); onPlayerTimeLineChanged republishes the
                // metadata with the real duration.
                builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
                mSession.setMetadata(builder.build());
            }
        }
    }

    // 停止播放
    // 1. 增加历史记录
    // 2. 从播放列表删除
    // 3. 维护播放状态一致
    private void stopPlay() {
        Logger.i("GCS stopPlay1");
        if (mPlayer != null) {
            // History and playlist removal run only for a valid current track that was not already
            // reported stopped, so a completed track is not recorded twice.
            if (mQueueItemList != null &&
                    mPlayIndex >= 0 && mPlayIndex < mQueueItemList.size() &&
                    lastState != PlaybackStateCompat.STATE_STOPPED) {
                String mediaId = mQueueItemList.get(mPlayIndex).getDescription().getMediaId();
                Logger.i("remove from playlist add to history, mediaId = " + mediaId);
                long playtime = mPlayer.getCurrentPosition();
                Logger.i("stopPlay playtime = " + playtime);
                // Tracks played for 5 s or less stay in the playlist; stopping at 3000 ms changes
                // nothing, at 6000 ms the track moves to history.
                if (playtime > 5000) {
                    MediaDataUtils.removeFromPlaylist(mediaId);
                    MediaDataUtils.addHistoryMedia(mediaId);
                }
            }
            mPlayer.stop();
        }
    }

    /**
     * 列表 循环 按 下标播放
     *
     * @param extras index
     */
    private void playByIndex(Bundle extras) {
        // A missing index reads as -1 and is rejected; choosing the index already playing is
        // ignored rather than restarted.
        int index = extras.getInt(CustomAction.KEY_PLAY_INDEX, -1);
        if (index < 0 || index >= mQueueItemList.size()) {
            Logger.i("数组越界，index = " + index + ", 需要在 [0, "
                    + mQueueItemList.size() + ")范围内。");
        } else if (index == mPlayIndex) {
            Logger.i("正在播放");
        } else {
            mPlayIndex = index;
            mPlayItem = mQueueItemList.get(index);
            play();
        }
    }

    /**
     * KTV 重新 添加到播放的 末尾
     *
     * @param extras index
     */
    private void reAppend(Bundle extras) {
        if (mPlayIndex < 0) {
            Logger.i("播放处于异常状态");
        } else {
            int index = extras.getInt(CustomAction.KEY_KTV_INDEX, -1);
            if (index < 0 || index >= mQueueItemList.size()) {
                Logger.i("数据越界");
            } else if (index >= mPlayIndex) {
                Logger.i("已经处于待播列表");
            } else {
                MediaSessionCompat.QueueItem item = mQueueItemList.get(index);
                if (item != null) {
                    // The copy shares the description but gets a fresh queue id so skip-to-item
                    // can tell the two entries apart.
                    MediaSessionCompat.QueueItem newItem = new MediaSessionCompat.QueueItem(
                            item.getDescription(), mQueueItemId++);
                    mQueueItemList.add(newItem);
                    mSession.setQueue(mQueueItemList);
                    Logger.i("重新添加成功");
                }
            }
        }
    }

    /**
     * KTV置顶 正在播放的下一首
     *
     * @param extras index
     */
    private void toTop(Bundle extras) {
        if (mPlayIndex < 0) {
            Logger.i("播放处于异常状态");
        } else {
            int index = extras.getInt(CustomAction.KEY_KTV_INDEX, -1);
            if (index < 0 || index >= mQueueItemList.size()) {
                Logger.i("数据越界");
            } else if (index <= mPlayIndex) {
                Logger.i("已经播放，不允许置顶");
            } else if (index == mPlayIndex + 1) {
                Logger.i("已经处于置顶状态");
            } else if (mPlayIndex + 1 >= mQueueItemList.size()) {
                Logger.i("播放接近最后一条，无需置顶");
            } else {
                MediaSessionCompat.QueueItem item = mQueueItemList.get(index);
                if (item != null) {
                    // Because index is greater than mPlayIndex, removing and reinserting never
                    // shifts the playing index.
                    mQueueItemList.remove(item);
                    mQueueItemList.add(mPlayIndex + 1, item);
                    mSession.setQueue(mQueueItemList);
                    Logger.i("置顶成功");
                }
            }
        }
    }
    // --------------------------------------------------------------------------------------------
    // 底层播放器回调
    @Override
    public void onPlayerPrepared() {
        Log.d(TAG, "onPlayerPrepared: update metadata duration");
        // Prepared is published as CONNECTING; PLAYING follows when the player reports it.
        setPlaybackState(PlaybackStateCompat.STATE_CONNECTING);
    }

    @Override
    public void onPlayerTimeLineChanged(long duration) {
        Log.d(TAG, "onPlayerTimeLineChanged: " + duration);
        setMediaMateData(duration);
    }

    @Override
    public void onPlayerPlaying() {
        Logger.i("onPlaying");
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
    }

    @Override
    public void onPlayerPaused() {
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
    }

    @Override
    public void onPlayerLoading() {
        Logger.i("onLoading");
    }

    @Override
    public void onPlayerStop() {
        Logger.i("onPlayerStop");
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
    }

    @Override
    public void onPlayerComplete() {
        // STOPPED is published first, so a later stopPlay skips the history step for this track.
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        // Captured before onSkipToNext changes mPlayIndex, so the finished track, not the next,
        // goes to history.
        int completedIndex = mPlayIndex;
        switch (mRepeatMode) {
            case PlaybackStateCompat.REPEAT_MODE_ALL:
            case PlaybackStateCompat.REPEAT_MODE_NONE:
                mSessionCallback.onSkipToNext();
                break;
            // Repeat-one replays mPlayItem; other repeat modes do not advance.
            case PlaybackStateCompat.REPEAT_MODE_ONE:
                play();
                break;
        }
        if (mQueueItemList != null &&
                completedIndex >= 0 && completedIndex < mQueueItemList.size()) {
            String mediaId = mQueueItemList.get(completedIndex).getDescription().getMediaId();
            Logger.i("remove from playlist add to history, mediaId = " + mediaId);
            long playtime = mPlayer.getCurrentPosition();
            Logger.i("onPlayerComplete playtime = " + playtime);
            // Unlike stopPlay, completion records history with no minimum play time.
            MediaDataUtils.removeFromPlaylist(mediaId);
            MediaDataUtils.addHistoryMedia(mediaId);
        }
    }

    @Override
    public void onPlayerError(Throwable error) {
        setPlaybackState(PlaybackStateCompat.STATE_ERROR);
    }
}
