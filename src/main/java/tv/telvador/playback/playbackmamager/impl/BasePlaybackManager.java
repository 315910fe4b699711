/*
 * Drives one MCPlayer through a MediaSessionCompat: session callbacks and custom actions call the
 * play, pause, seek and skip methods here, while queue edits go to QueueItemManager, which
 * supplies the current item. The player reports back through the onPlayer* methods, which publish
 * a PlaybackStateCompat, fill in metadata and, on completion, move the finished item to history
 * and start the next one. Subclasses fix the sound, repeat and play modes through the abstract
 * getters that the constructor calls; play mode 1 blocks seeking and play mode 0 blocks sound-mode
 * switching.
 */
package tv.telvador.playback.playbackmamager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.SurfaceView;

import com.facebook.common.internal.Objects;
import com.gcssloop.logger.Logger;
import com.gcssloop.mcplayer.McExoPlayer;
import com.gcssloop.mcplayer.ext.ijkplayer.McIjkPlayer;
import com.gcssloop.mcplayer.port.MCPlayer;
import com.google.android.exoplayer2.C;
import com.leon.channel.helper.ChannelReaderUtil;

import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.playbackmamager.IPlaybackManager;
import tv.telvador.playback.playbackmamager.util.PlaybackManagerUtils;

/**
 * 播放管理基类
 */
public abstract class BasePlaybackManager implements IPlaybackManager {


    protected MCPlayer mPlayer;

    protected QueueItemManager mQueueItemManager;

    private static final String TAG = BasePlaybackManager.class.getSimpleName();
    private MediaSessionCompat mSession;

    /**
     * Starts from getRepeatMode() and changes only through onSetRepeatMode; onPlayerComplete reads
     * it to choose between skipping and replaying.
     */
    @PlaybackStateCompat.RepeatMode
    protected int mRepeatMode;//重复模式

    /**
     * One of the MODE_KTV_* strings; refreshChannel maps it to a channel map and
     * createStateBuilder publishes it as the custom action name.
     */
    protected String mSoundMode;//音效模式

    abstract String getSoundMode();

    @PlaybackStateCompat.RepeatMode
    abstract int getRepeatMode();

    abstract int getPlayMode();

    /**
     * 0 for list play and 1 for KTV, as the subclasses return; checked by setPlaybackState,
     * setSoundMode and seekTo.
     */
    private int mPlayMode;
    /**
     * State last published by setPlaybackState; stopPlay reads it so an item already recorded by
     * onPlayerComplete is not added to history twice.
     */
    private int lastState;
    protected SharedPreferences mPlaybackSharePreferences;

    /**
     * Order matters: preferences are assigned before getSoundMode because the KTV override reads
     * them, the player is created before refreshChannel so its null check passes, and the session
     * exists before QueueItemManager receives it. The getters run before the subclass constructor
     * body, so overrides may only use state set here.
     */
    public BasePlaybackManager(Activity activity, List<CommonMediaInfo> list, int playIndex, final SurfaceView surfaceView) {

        mPlaybackSharePreferences = activity.getPreferences(Context.MODE_PRIVATE);
        mSoundMode = getSoundMode();
        //播放组件初始化
        mRepeatMode = getRepeatMode();
        mPlayMode = getPlayMode();
        initPlayer(activity, surfaceView);
        //媒体 session 初始化
        initMediaSession(activity);

        refreshChannel();
        Logger.i("list size = " + list.size());
        mQueueItemManager = new QueueItemManager(mSession, list);
        mQueueItemManager.setPlayIndex(playIndex);
    }

    @Override
    public void release() {
        stopPlay();
        mSession.release();
    }

    /**
     * 是否自动播放下一首
     */
    protected boolean autoPlayNext() {
        return true;
    }

    /**
     * 初始化播放器
     */
    private void initPlayer(Context context, final SurfaceView surfaceView) {
        // When the channel read from the app equals "0004" the ijk player is created; any other
        // value, null included since the literal is compared first, gives the exo player.
        String channel = ChannelReaderUtil.getChannel(context.getApplicationContext());

        if (Objects.equal("0004", channel)) {
            Logger.i("createPlayer ijk");
            mPlayer = new McIjkPlayer(context);
        } else {
            Logger.i("createPlayer exo");
            mPlayer = new McExoPlayer(context);
        }

        // Registers this object so player events reach the onPlayer* methods below.
        mPlayer.setStateChangedListener(this);// 这里完成监听
        mPlayer.setSurfaceView(surfaceView);
    }

    private void initMediaSession(Activity activity) {
        // Create a MediaSessionCompat
        mSession = new MediaSessionCompat(activity, "mctv");
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        mSession.setCallback(mSessionCallback);
        mSession.setRepeatMode(mRepeatMode);
        // Attaching a controller to the activity lets transport commands sent through the
        // activity's controller reach mSessionCallback.
        MediaControllerCompat mediaController = new MediaControllerCompat(activity, mSession);
        MediaControllerCompat.setMediaController(activity, mediaController);
    }

    /**
     * 设置播放进度信息
     *
     * @param state
     */
    private void setPlaybackState(int state) {
        // Rebuilt each time, so the action set and the custom sound-mode action always reflect the
        // current mSoundMode.
        PlaybackStateCompat.Builder mStateBuilder = createStateBuilder();

        lastState = state;

        // Position is sampled now with speed 1 and the current elapsed realtime, which lets
        // session clients extrapolate progress between updates.
        mStateBuilder.setState(state, mPlayer.getCurrentPosition(), 1, SystemClock.elapsedRealtime());

        MediaSessionCompat.QueueItem currentQueue = mQueueItemManager.getPlayItem();

        // With no current queue item the active queue id is left unset.
        if (currentQueue != null) {
            mStateBuilder.setActiveQueueItemId(currentQueue.getQueueId());
        }

        mSession.setPlaybackState(mStateBuilder.build());
        // Only list mode republishes the repeat mode along with each state.
        if (mPlayMode == 0) {
            mSession.setRepeatMode(mRepeatMode);
        }
    }

    protected PlaybackStateCompat.Builder createStateBuilder() {
        PlaybackStateCompat.Builder mStateBuilder = new PlaybackStateCompat.Builder();

        //设置可以响应的事件
        mStateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PAUSE |
                PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND |
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM |
                PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SET_REPEAT_MODE);

        //增加自定义事件
        mStateBuilder.addCustomAction(mSoundMode, mSoundMode, R.drawable.ic_yuanc_d);
        return mStateBuilder;
    }

    /**
     * 更新播放通道
     */
    protected void refreshChannel() {
        Logger.i("refreshChannel");
        if (mPlayer != null) {
            Logger.i("mSoundMode" + mSoundMode);
            // Strings other than these three cases leave the player's channel map unchanged.
            switch (mSoundMode) {
                case "MODE_KTV_ORIGINAL":
                    mPlayer.setChannelMap(1);
                    break;

                case "MODE_KTV_ACCOMPANY":
                    mPlayer.setChannelMap(2);
                    break;

                case "MODE_KTV_DEFAULT":
                    mPlayer.setChannelMap(0);
                    break;
            }
        }
    }

    /**
     * Transport controls go to the player methods below; queue edits go straight to
     * QueueItemManager without touching playback.
     */
    private MediaSessionCompat.Callback mSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            super.onCommand(command, extras, cb);
        }

        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onStop() {
            stopPlay();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onSeekTo(long pos) {
            BasePlaybackManager.this.seekTo(pos);
        }

        @Override
        public void onSkipToQueueItem(long id) {
            skipTpQueueItem(id);
        }

        @Override
        public void onSkipToNext() {
            skipToNext();
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            mQueueItemManager.addQueueItem(description);
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description, int index) {
            mQueueItemManager.addQueueItem(index, description);
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            mQueueItemManager.removeQueueItem(description);
        }

        @Override
        public void onRemoveQueueItemAt(int index) {
            mQueueItemManager.removeQueueItemAt(index);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            playByMediaId(mediaId);
        }

        @Override
        public void onSetRepeatMode(int repeatMode) {
            mRepeatMode = repeatMode;
            mSession.setRepeatMode(repeatMode);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            Logger.i("onCustomAction--------action----" + action);
            // Unknown action names are ignored; the index and reverb actions read their values
            // from the extras Bundle.
            switch (action) {
                case "ACTION_KTV_ORIGINAL"://原唱

                    setSoundMode("MODE_KTV_ORIGINAL");
                    break;

                case "ACTION_KTV_ACCOMPANY"://伴奏

                    setSoundMode("MODE_KTV_ACCOMPANY");
                    break;

                case "ACTION_KTV_RESING"://重唱

                    reSing();
                    break;

                case "ACTION_KTV_TOTOP"://置顶

                    toTop(extras);
                    break;

                case "ACTION_KTV_REAPPEND"://重新添加

                    reAppend(extras);
                    break;

                case "ACTION_LIST_PLAY_BY_INDEX"://按下标播放

                    playByIndex(extras);
                    break;

                case "ACTION_REVERB_VALUE":

                    setReverbValue(extras);
                    break;
            }
        }
    };

    /**
     * 切换原声伴奏
     */
    private void setSoundMode(String soundMode) {
        // List mode (0) refuses the change; in KTV mode the new mode is applied to the channel,
        // republished with the last state so the custom action shows it, and persisted.
        if (mPlayMode == 0) {
            Logger.w("list mode not support change sound mode!");
            return;
        }

        mSoundMode = soundMode;
        refreshChannel();
        setPlaybackState(lastState);

        if (mPlaybackSharePreferences != null) {
            Logger.i("存储原唱伴奏模式 = " + mSoundMode);
            SharedPreferences.Editor edit = mPlaybackSharePreferences.edit();

            // Stored under the key that KtvPlaybackManager.getSoundMode reads back on the next
            // start.
            edit.putString("KEY_SHARE_PREFERENCES_REPEAT_MODE", mSoundMode);

            edit.apply();
        }
    }

    /**
     * 播放下一首。
     * 列表模式 单曲模式 自动播放下一首所调用的相同方法，但不是重复播放一首歌曲。
     * KTV模式 切歌所使用
     */
    protected void skipToNext() {
        // Stopping first runs the history check against the item current before getNextQueueItem
        // is called; play then starts whatever getPlayItem returns afterwards.
        stopPlay();
        mQueueItemManager.getNextQueueItem(mRepeatMode);
        play();
    }

    /**
     * 播放 Id = 跳转歌曲
     */
    private void skipTpQueueItem(long id) {
        stopPlay();
        mQueueItemManager.getQueueItemById(id);
        play();
    }

    /**
     * 跳转播放进度
     */
    private void seekTo(long pos) {
        Log.d(TAG, "onSeekTo: " + pos);
        Logger.i("pos = " + pos);
        // KTV mode (1) rejects seeks; otherwise pos goes through takeValueByLimit with bounds 0
        // and the player's duration before seeking.
        if (mPlayMode == 1) {
            Logger.w(TAG, "the KTV mode does nor allow seek!");
            //当前为KTV模式 不允许跳播放进度
            return;
        }

        long seekPos = PlaybackManagerUtils.takeValueByLimit(pos, 0, mPlayer.getDuration());
        mPlayer.seekTo(seekPos);
    }

    /**
     * 暂停播放
     */
    private void pause() {
        mPlayer.pause();
    }

    /**
     * 播放
     */
    protected void play() {
        Logger.i("play");
        // A paused player resumes the same item; otherwise the current queue item's URL is played
        // and the channel map is reapplied after play starts.
        if (mPlayer.isPaused()) {
            mPlayer.resume();
        } else {
            MediaSessionCompat.QueueItem queueItem = mQueueItemManager.getPlayItem();

            String mediaUrl = PlaybackManagerUtils.getMediaUrl(queueItem);
            if (mediaUrl != null) {

                mPlayer.play(mediaUrl);
                refreshChannel();
            } else {
                Logger.w(TAG, "can't get media url");
            }
            //设置媒体元数据，时长未知
            mQueueItemManager.setMediaMateData(queueItem, C.TIME_UNSET);
        }
    }

    /**
     * 停止播放
     */
    protected void stopPlay() {
        // History gets the item only once the position is past 5000 and the last published state
        // is not STOPPED; after onPlayerComplete publishes STOPPED and records history itself, the
        // stop inside the following skip does not record it again.
        if (mPlayer.getCurrentPosition() > 5 * 1000 && lastState != PlaybackStateCompat.STATE_STOPPED) {
            addCurrentToHistory();
        }
        mPlayer.stop();
    }

    /**
     * 重唱
     */
    protected void reSing() {
        Logger.i("reSing");
        // Seeks the player directly, so replaying works in KTV mode where seekTo refuses.
        mPlayer.seekTo(1);
    }

    /**
     * 按下标播放
     */
    protected void playByIndex(Bundle value) {
        // A missing index arrives as -1 and is passed on unchanged.
        int index = value.getInt("KEY_PLAY_INDEX", -1);
        Logger.i("playByIndex = " + index);
        playByIndex(index);
    }

    /**
     * 判读播放
     */
    protected void playByIndex(int index) {
        // Choosing the index already playing does nothing, so the song is not restarted.
        if (mQueueItemManager.isPlayingIndex(index)) {
            Logger.i("正在播放");
        } else {
            // 停止播放
            stopPlay();
            // 通过下表获取 queueitem
            mQueueItemManager.getPlayItem(index);
            // 播放媒体
            play();
        }
    }

    /**
     * 重新添加
     *
     * @param value
     */
    private void reAppend(Bundle value) {
        // A missing index arrives as -1; the outcome is only logged.
        int index = value.getInt("KEY_KTV_INDEX", -1);
        if (mQueueItemManager.reAppend(index)) {
            Logger.i("reAppend 重新添加成功");
        } else {
            Logger.i("reAppend 重新添加失败");
        }
    }

    /**
     * 置顶
     *
     * @param value
     */
    private void toTop(Bundle value) {
        // A missing index arrives as -1; the outcome is only logged.
        int index = value.getInt("KEY_KTV_INDEX", -1);
        if (mQueueItemManager.toTop(index)) {
            Logger.i("toTop 置顶成功");
        } else {
            Logger.i("toTop 置顶失败");
        }
    }

    @Override
    public void onPlayerPrepared() {

    }

    @Override
    public void onPlayerTimeLineChanged(long duration) {
        //设置媒体数据
        MediaSessionCompat.QueueItem playItem = mQueueItemManager.getPlayItem();
        // Replaces the TIME_UNSET duration set in play with the one the player reports.
        mQueueItemManager.setMediaMateData(playItem, duration);
    }

    /**
     * 播放中
     */
    @Override
    public void onPlayerPlaying() {
        Logger.i("onPlaying");
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
    }

    /**
     * 暂停
     */
    @Override
    public void onPlayerPaused() {
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);

    }

    /**
     * 缓冲
     */
    @Override
    public void onPlayerLoading() {
        Logger.i("onLoading");
    }

    @Override
    public void onPlayerStop() {
        Logger.i("onPlayerStop");
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
    }

    /**
     * 播放完成回调
     */
    @Override
    public void onPlayerComplete() {
        // Publishing STOPPED first also sets lastState, so the stopPlay inside the next skip
        // leaves out its history step.
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        //在播放列表中删除当前歌曲，移到历史列表中
        addCurrentToHistory();
        //自动播放下一首
        if (autoPlayNext()) {
            // NONE and ALL both skip forward, leaving any difference at the queue's end to
            // getNextQueueItem; ONE stops the player and calls onPlay without changing the queue
            // item; any other repeat mode does nothing.
            switch (mRepeatMode) {
                case PlaybackStateCompat.REPEAT_MODE_NONE://列表顺序播放

                    mSessionCallback.onSkipToNext();
                    break;

                case PlaybackStateCompat.REPEAT_MODE_ALL://列表循环播放，最后一首下一个回到第一首

                    mSessionCallback.onSkipToNext();
                    break;

                case PlaybackStateCompat.REPEAT_MODE_ONE://单曲循环播放

                    mPlayer.stop();
                    mSessionCallback.onPlay();
                    break;
            }
        }
    }

    @Override
    public void onPlayerError(Throwable throwable) {
        setPlaybackState(PlaybackStateCompat.STATE_ERROR);
    }

    /**
     * 设置混响参数
     *
     * @param value
     */
    protected void setReverbValue(Bundle value) {
    }

    /**
     * 当前K歌想添加进历史表
     */
    private void addCurrentToHistory() {

        MediaSessionCompat.QueueItem playItem = mQueueItemManager.getPlayItem();
        // Moves the item from the stored playlist to history by media id; with no current item
        // nothing happens.
        if (playItem != null) {
            String mediaId = playItem.getDescription().getMediaId();
            MediaDataUtils.removeFromPlaylist(mediaId);
            MediaDataUtils.addHistoryMedia(mediaId);
        }
    }

    protected abstract void playByMediaId(String mediaId);
}
