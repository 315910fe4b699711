/*
 * Drives playback of a queue of media items through an AudioExoPlayer and a MediaSessionCompat,
 * with subclasses supplying the sound mode, repeat mode and play mode as constants. The
 * constructor builds the player, then the session, then a QueueItemManager tied to that session,
 * and installs MediaSessionCallbackImpl so session transport commands call back into these
 * methods. play() resolves the current queue item to a CommonMediaInfo and either starts a video
 * URL directly or polls an audio cache every 500 ms until both accompaniment and music paths
 * exist. Player callbacks become PlaybackStateCompat updates on the session, and a finished item
 * advances the queue when autoPlayNext() allows.
 */
package tv.telvador.playback.playback_manager.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;

import com.gcssloop.logger.Logger;

import com.google.android.exoplayer2.C;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheAudioState;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.empty.EmptyUtils;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.bean.EmptyCommonMediaInfo;
import tv.telvador.playback.playback_manager.IPlaybackManager;
import tv.telvador.playback.playback_manager.QueueItemManager;
import tv.telvador.playback.playback_manager.port.PlaybackInterface;
import tv.telvador.playback.playback_manager.sessioncallback.MediaSessionCallbackImpl;
import tv.telvador.playback.playback_manager.util.ChannelUtils;
import tv.telvador.playback.playback_manager.util.LimitUtils;
import tv.telvador.playback.player.AudioExoPlayer;
import tv.telvador.playback.utils.MediaMetaDataUtils;

/**
 * 播放管理类
 */
public abstract class BasePlaybackManager implements IPlaybackManager {
    private static final String TAG = BasePlaybackManager.class.getSimpleName();

    /**
     * Optional listener for loading and progress; every use is null-checked, and it can be
     * replaced later through setPlaybackInterface.
     */
    @Nullable
    private PlaybackInterface mPlaybackInterface;
    private CacheAudioManager mCacheAudioManager;

    /**
     * Also used as the id and label of the session's only custom action, so a change shows up in
     * controllers on the next state update.
     */
    private String mSoundMode;// 上次设置的音效模式
    /**
     * 0 gives list behaviour (sound mode locked, repeat mode republished, seek allowed) and 1
     * gives KTV behaviour (seek refused, sound mode switchable).
     */
    private int mPlayMode;// 每一种播放管理器都有一种播放模式枚举类型

    /**
     * Passed to MediaMetaDataUtils.playOrCommand when choosing how to play an item; false until
     * setVip is called.
     */
    protected boolean isVip = false;
    /**
     * True only when the app's package name equals the pure-mic package checked in the
     * constructor; it routes playback to the player's playByPureMic methods.
     */
    private boolean isPureMic = false;

    /**
     * Public so subclasses and the session callback share one queue; created in the constructor
     * only after the session exists.
     */
    public QueueItemManager mQueueItemManager;
    private MediaSessionCompat mSession;
    AudioExoPlayer mPlayer;

    /**
     * Non-null and not disposed while a cache poll runs; play() returns early during that time and
     * stopPlay() cancels it.
     */
    private Disposable mCacheDisposable; // 缓存音频的 disposable

    /**
     * The abstract getters run here, before any subclass constructor body, so overrides must
     * return values without relying on subclass fields.
     */
    public BasePlaybackManager(@NonNull Context context,
                               @Nullable List<CommonMediaInfo> queueItems,
                               int playIndex,
                               @Nullable SurfaceView surfaceView,
                               @NonNull CacheAudioManager cacheAudioManager,
                               @Nullable PlaybackInterface ktvPlaybackInterface) {

        if ("tv.telvador.puremic".equals(context.getPackageName())) {
            isPureMic = true;
        } else {
            isPureMic = false;
        }

        mCacheAudioManager = cacheAudioManager;
        mPlaybackInterface = ktvPlaybackInterface;


        mSoundMode = getSoundMode();
        int repeatMode = getRepeatMode();
        mPlayMode = getPlayMode();

        initPlayer(context, surfaceView);

        initMediaSession(context);

        // The session must exist before the QueueItemManager that receives it, and the callback is
        // installed only once both exist.
        mQueueItemManager = new QueueItemManager(mSession, queueItems, repeatMode);
        mQueueItemManager.setPlayIndex(playIndex);
        MediaSessionCallbackImpl sessionCallback = new MediaSessionCallbackImpl(this, mQueueItemManager, mSession);
        mSession.setCallback(sessionCallback);

        // The session starts with the queue manager's repeat mode, and refreshChannel then applies
        // the initial sound mode to the player.
        mSession.setRepeatMode(mQueueItemManager.getRepeatMode());
        refreshChannel();
    }

    /**
     * Starts with an empty queue (null list, index 0), no surface and no listener; the surface and
     * listener can be set afterwards.
     */
    public BasePlaybackManager(@AppContext Context context, CacheAudioManager cacheAudioManager) {
        this(context, null, 0, null, cacheAudioManager, null);
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override
    public void release() {
        stopPlay();
    }

    /**
     * 是否自动下一首
     * 默认为 true
     */
    protected boolean autoPlayNext() {
        // Checked by onPlayerComplete; returning false leaves the queue on the finished item after
        // the stopped state is published.
        return true;
    }

    /**
     * Each of these three getters is called only from the constructor; the subclasses return fixed
     * values.
     */
    abstract String getSoundMode();

    abstract int getRepeatMode();

    abstract int getPlayMode();

    /**
     * 初始化 Exo 音频播放器
     */
    private void initPlayer(Context context, SurfaceView surfaceView) {
        Logger.i("createPlayer exo");

        //播放器配置
        mPlayer = new AudioExoPlayer(context);
        // The manager receives every player event (prepared, playing, paused, loading, stop,
        // complete, error, timeline) through this listener.
        mPlayer.setStateChangedListener(this);
        mPlayer.setSurfaceView(surfaceView);
    }

    /**
     * 初始化 Media Session
     */
    private void initMediaSession(Context context) {
        mSession = new MediaSessionCompat(context, "mctv");
        // Declares that the session handles media buttons, transport controls and queue commands,
        // which MediaSessionCallbackImpl answers.
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
    }

    /**
     * Last state published by setPlaybackState; it stays 0, the STATE_NONE value, until the first
     * player callback, and setSoundMode reuses it to republish with a new custom action.
     */
    private int lastState;

    /**
     * 设置播放状态
     */
    private void setPlaybackState(int state) {
        // A fresh builder each time means the custom action always carries the current mSoundMode.
        PlaybackStateCompat.Builder mStateBuilder = createStateBuilder();

        lastState = state;
        // The position is read from the player now and stamped with elapsedRealtime at speed 1.0,
        // so controllers can extrapolate it while playing.
        mStateBuilder.setState(state, mPlayer.getCurrentPosition(), 1.0f, SystemClock.elapsedRealtime());

        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        // With no current item the active queue id is left unset.
        if (item != null) {
            mStateBuilder.setActiveQueueItemId(item.getQueueId());
        }
        mSession.setPlaybackState(mStateBuilder.build());

        // 只有列表模式才能设置播放模式
        if (mPlayMode == 0) {
            mSession.setRepeatMode(mQueueItemManager.getRepeatMode());
        }
    }

    /**
     * 细节的状态控制和事件控制
     */
    private PlaybackStateCompat.Builder createStateBuilder() {
        PlaybackStateCompat.Builder mStateBuilder = new PlaybackStateCompat.Builder();
        mStateBuilder.setActions(267119L);

        // The single custom action uses mSoundMode as both its action id and its display name.
        mStateBuilder.addCustomAction(mSoundMode, mSoundMode, R.drawable.ic_yuanc_d);
        return mStateBuilder;
    }

    /**
     * 刷新音频播放器的声道数
     */
    protected void refreshChannel() {
        // 0 is used when no queue manager exists yet.
        int accType = 0;
        if (mQueueItemManager != null) {
            accType = mQueueItemManager.getCurrentAccType();
        }

        if (mPlayer != null) {
            boolean isAudio = mPlayer.isAudioPlayMode();
            // In audio-play mode the channel argument is fixed at 1 and the item's accompaniment
            // type is ignored.
            if (isAudio) {
                ChannelUtils.adjustChannel(mPlayer, 1, mSoundMode);
            } else {
                ChannelUtils.adjustChannel(mPlayer, accType, mSoundMode);
            }
        }
    }

    /**
     * 绑定 activity
     */
    public void bindActivity(Activity activity) {
        if (mSession != null) {
            // Attaching a controller lets the activity send transport commands into the session,
            // which reach MediaSessionCallbackImpl.
            MediaControllerCompat mediaController = new MediaControllerCompat(activity, mSession);
            MediaControllerCompat.setMediaController(activity, mediaController);
        }
    }

    /**
     * 根据传入的播放列表重置播放列表
     */
    public void setPlayList(List<CommonMediaInfo> list, int playIndex) {
        if (mQueueItemManager != null) {
            // The list is replaced before the index is set so the index refers to the new list;
            // playback is not restarted here.
            mQueueItemManager.resetQueueItemList(list);
            mQueueItemManager.setPlayIndex(playIndex);
        }
    }

    /**
     * 设置播放器的回调监听
     */
    public void setPlaybackInterface(PlaybackInterface listener) {
        mPlaybackInterface = listener;
    }

    /**
     * 设置指定的声道
     */
    public void setSoundMode(String soundMode) {
        // List mode refuses the change and leaves mSoundMode and the published state as they are.
        if (mPlayMode == 0) {
            Logger.w("list mode not support change sound mode!");
        } else {
            mSoundMode = soundMode;
            refreshChannel();
            // Republishes the previous state so controllers see the new custom action without
            // waiting for a player event.
            setPlaybackState(lastState);
        }
    }

    /**
     * 下一首
     */
    public void skipToNext() {
        // stopPlay comes first so a running cache poll is cancelled; otherwise play() would return
        // early and the next item would not start.
        stopPlay();
        // The return value is unused; play() reads the play item from the queue manager
        // afterwards.
        mQueueItemManager.getNextQueueItem();
        play();
    }

    /**
     * 根据传递过来的 Id 进行跳播
     */
    public void skipTpQueueItem(long id) {
        // Same stop, select, play order as skipToNext, selecting by queue id instead.
        stopPlay();
        mQueueItemManager.getQueueItemById(id);
        play();
    }

    /**
     * 跳转到指定的播放节点
     */
    public void seekTo(long pos) {
        Log.d(TAG, "onSeekTo: " + pos);
        Logger.i("pos = " + pos);
        // KTV mode ignores seek requests; reSing bypasses this check.
        if (mPlayMode == 1) {
            Logger.w(TAG, "the KTV mode does nor allow seek!");
        } else {
            // The requested position is passed with 0 and the current duration to
            // LimitUtils.takeValueByLimit, and the player seeks to whatever it returns.
            long realPos = LimitUtils.takeValueByLimit(pos, 0L, mPlayer.getDuration());
            mPlayer.seekTo(realPos);
        }
    }

    public void pause() {
        mPlayer.pause();
    }

    /**
     * 如果音乐为暂停状态，则进行恢复播放；反之，播放当前队列项
     */
    public void play() {
        Logger.i("play");

        // A cache poll in progress owns the next start, so repeated play requests, for example
        // from togglePlayPause, are ignored until it finishes, fails or is cancelled.
        if (mCacheDisposable != null && !mCacheDisposable.isDisposed()) {
            // 音频缓存中
            Log.d(TAG, "play: audio lyric caching");
            return;
        }

        // A paused player resumes the same item without resolving metadata again or touching
        // history.
        if (mPlayer.isPaused()) {
            mPlayer.resume();
        } else {
            // The item's stored duration is reset to C.TIME_UNSET until onPlayerTimeLineChanged
            // reports the new one, and the item is moved into history before its media info is
            // looked up.
            MediaSessionCompat.QueueItem queueItem = mQueueItemManager.getPlayItem();

            // 重置时长
            mQueueItemManager.setMediaMateData(queueItem, C.TIME_UNSET);
            addCurrentToHistory();

            // Never null: an unresolvable item yields the EmptyCommonMediaInfo singleton, which is
            // then tested with EmptyUtils.isEmpty.
            CommonMediaInfo currentCommonMediaInfo = currentCommonMediaInfo();
            if (EmptyUtils.isEmpty(currentCommonMediaInfo)) {
                Logger.i("can't get play info.");
            } else {
                // playOrCommand picks the route from the media info and VIP flag: 2 starts the
                // audio cache path, 1 plays the video URL, and any other value only logs.
                int needDo = MediaMetaDataUtils.playOrCommand(currentCommonMediaInfo, isVip);
                Logger.i("play command = " + needDo);
                if (needDo == 2) {
                    // 缓存音频
                    playAudio(currentCommonMediaInfo);
                } else if (needDo == 1) {
                    // 进行 播放
                    playVideo(currentCommonMediaInfo);
                }
            }
        }
    }

    /**
     * 获取当前播放项的媒体信息，获取不到时返回空对象
     */
    @NonNull
    protected CommonMediaInfo currentCommonMediaInfo() {
        // Starts from the empty singleton and replaces it only when manager, item, description,
        // media id and database lookup are all present, so callers never get null.
        CommonMediaInfo commonMediaInfo = EmptyCommonMediaInfo.getSingleton();
        if (mQueueItemManager != null) {
            MediaSessionCompat.QueueItem queueItem = mQueueItemManager.getPlayItem();
            if (queueItem != null && queueItem.getDescription() != null) {
                String mediaId = queueItem.getDescription().getMediaId();
                if (mediaId != null) {
                    commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mediaId);
                    commonMediaInfo = commonMediaInfo == null ? EmptyCommonMediaInfo.getSingleton() : commonMediaInfo;
                }
            }
        }

        return commonMediaInfo;
    }

    /**
     * 播放视频
     */
    protected void playVideo(CommonMediaInfo commonMediaInfo) {
        Logger.i("playVideo");
        // The video path passes true to showLoading while the audio path passes false; what the
        // flag means is up to the listener.
        if (mPlaybackInterface != null) {
            mPlaybackInterface.showLoading(true);
        }

        // The pure-mic method is used only when the app is the pure-mic package and the item's
        // media type is ktv or eg.
        if (isPureMic && isPlayPureMic(commonMediaInfo)) {
            mPlayer.playByPureMic(commonMediaInfo.getVideoUrl().replace("rtsp", "http"));
        } else {
            mPlayer.play(commonMediaInfo.getVideoUrl().replace("rtsp", "http"));
        }

        // Channels are applied again after play starts, since refreshChannel depends on the
        // player's audio-play mode and the new item's accompaniment type.
        refreshChannel();
    }

    /**
     * Case-insensitive match on the media type; null info or a null type gives false.
     */
    private boolean isPlayPureMic(CommonMediaInfo info) {
        if (info == null || info.getMediaType() == null) {
            return false;
        }

        if ("ktv".equals(info.getMediaType().toLowerCase())) {
            return true;

        } else if ("eg".equals(info.getMediaType().toLowerCase())) {
            return true;
        }

        return false;
    }

    /**
     * 缓存音频
     */
    protected void playAudio(CommonMediaInfo commonMediaInfo) {
        Logger.i("playAudio");
        if (mPlaybackInterface != null) {
            // Progress is reset to 0 before the first poll tick reports a real percentage.
            mPlaybackInterface.showLoading(false);
            mPlaybackInterface.setLoadingProgress(0);
        }

        // 开始轮询缓存状态，伴奏和原唱路径都存在时判为缓存完成，可以进行播放
        final String target = commonMediaInfo.getMediaId();
        // The same state object returned here is read again on every tick, and playback starts
        // once its paths are filled in.
        final CacheAudioState cacheAudioState = mCacheAudioManager.cacheAudio(target);

        if (mCacheDisposable != null && !mCacheDisposable.isDisposed()) {
            mCacheDisposable.isDisposed();
        }

        // Ticks start at once and then every 500 ms on the io scheduler, with the handler run on
        // the main thread, so player and listener calls happen there.
        mCacheDisposable = Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.i("\u67e5\u8be2\u97f3\u9891\u4e0b\u8f7d\u72b6\u6001 " + String.valueOf(cacheAudioState));
                    // Once both paths are present, playback starts and the poll is disposed, which
                    // also lets play() run again.
                    if (cacheOver(cacheAudioState)) {
                        audioRealPlay(cacheAudioState);
                        mCacheDisposable.dispose();
                    } else {
                        long cachedSize = cacheAudioState.getCachedSize();
                        long totalSize = cacheAudioState.getTotalSize();
                        int percent = 0;
                        // A zero total size reports 0% instead of dividing by zero; for example
                        // 250 of 1000 gives 0.25 × 100 = 25.
                        if (totalSize != 0L) {
                            percent = (int) (cachedSize * 1.0f / totalSize * 100.0f);
                        }

                        Logger.i("audioRealPlay \u8fdb\u5ea6: " + cachedSize + "/" + totalSize + " = " + percent);
                        if (mPlaybackInterface != null) {
                            mPlaybackInterface.setLoadingProgress(percent);
                        }
                    }
                }, throwable -> {
                    // Errors are only logged, and the subscription ends.
                    Logger.i("\u97f3\u9891\u4e0b\u8f7d\u5931\u8d25 " + throwable);
                });
    }

    /**
     * <P>实际播放
     */
    private void audioRealPlay(CacheAudioState cacheAudioState) {
        // Both variants receive the accompaniment path first and the music path second, each with
        // "rtsp" replaced by "http".
        if (isPureMic) {
            mPlayer.playByPureMic(cacheAudioState.getAccPath().replace("rtsp", "http"),
                    cacheAudioState.getMusicPath().replace("rtsp", "http"));
        } else {
            mPlayer.play(cacheAudioState.getAccPath().replace("rtsp", "http"),
                    cacheAudioState.getMusicPath().replace("rtsp", "http"));
        }
        Logger.i("audioRealPlay acc path = " + cacheAudioState.getAccPath());
        Logger.i("audioRealPlay ori path = " + cacheAudioState.getMusicPath());
        refreshChannel();
    }

    private boolean cacheOver(CacheAudioState cacheAudioState) {
        // Both paths must be non-null and non-empty; a single ready path keeps the poll running.
        return cacheAudioState.getMusicPath() != null
                && !cacheAudioState.getMusicPath().isEmpty()
                && cacheAudioState.getAccPath() != null
                && !cacheAudioState.getAccPath().isEmpty();
    }

    /**
     * 先对播放器直接进行停止操作
     */
    public void stopPlay() {
        mPlayer.getCurrentPosition();
        mPlayer.stop();

        // Cancelling the poll here keeps a pending cache from starting playback after a stop, skip
        // or index change.
        if (mCacheDisposable != null && !mCacheDisposable.isDisposed()) {
            mCacheDisposable.dispose();
        }
    }

    public void reSing() {
        Logger.i("reSing");
        // Seeks to 1 in any play mode, unlike seekTo, and resumes only if the player was paused.
        mPlayer.seekTo(1L);
        if (mPlayer.isPaused()) {
            mPlayer.resume();
        }
    }

    /**
     * 根据 index, 调整至 index 播放
     */
    public void playByIndex(Bundle extras) {
        // A missing key yields -1, which is passed on to playByIndex(int) unchanged.
        int index = extras.getInt("KEY_PLAY_INDEX", -1);
        Logger.i("playByIndex = " + index);
        playByIndex(index);
    }

    protected void playByIndex(int index) {
        // Requesting the index already playing does nothing, so the current item is not restarted.
        if (mQueueItemManager.isPlayingIndex(index)) {
            Logger.i("\u6b63\u5728\u64ad\u653e");
        } else {
            stopPlay();
            mQueueItemManager.getPlayItem(index);
            play();
        }
    }

    @Override
    public void onPlayerPrepared() {
        if (mPlaybackInterface != null) {
            mPlaybackInterface.hideLoading();
        }
    }

    @Override
    public void onPlayerTimeLineChanged(long duration) {
        // Stores the player's duration on the current item's metadata, replacing the C.TIME_UNSET
        // set by play().
        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        mQueueItemManager.setMediaMateData(item, duration);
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
        setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);
    }

    @Override
    public void onPlayerStop() {
        Logger.i("onPlayerStop");
        Log.d(TAG, "onPlayerStop: " + mPlayer.getCurrentPosition());
    }

    @Override
    public void onPlayerComplete() {
        Log.d(TAG, "onPlayerComplete: " + mPlayer.getCurrentPosition());
        // STOPPED is published before advancing so controllers see the item end; skipToNext then
        // causes new state updates.
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);

        if (autoPlayNext()) {
            skipToNext();
        }
    }

    @Override
    public void onPlayerError(Throwable exception) {
        // Only the session state changes; the queue does not advance on error.
        setPlaybackState(PlaybackStateCompat.STATE_ERROR);
    }

    public void setReverbValue(Bundle bundle) {
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        if (mPlayer != null) {
            mPlayer.setSurfaceView(surfaceView);
        }
    }

    public void setTextureView(TextureView textureView) {
        if (mPlayer != null) {
            mPlayer.setTextureView(textureView);
        }
    }

    public void togglePlayPause() {
        // While a cache poll runs the player is not playing, so this goes to play(), which returns
        // early.
        if (mPlayer.isPlaying()) {
            pause();

        } else {
            play();
        }
    }

    public void toggleSoundMode() {
        // Any mode other than accompaniment switches to accompaniment, e.g. MODE_KTV_DEFAULT
        // becomes MODE_KTV_ACCOMPANY, and further calls alternate with MODE_KTV_ORIGINAL; in list
        // mode setSoundMode refuses both.
        if (!Objects.equals(mSoundMode, "MODE_KTV_ACCOMPANY")) {
            // 修改为伴奏模式
            setSoundMode("MODE_KTV_ACCOMPANY");

        } else {
            // 修改为原唱模式
            setSoundMode("MODE_KTV_ORIGINAL");
        }
    }

    /**
     * 根据 MediaId 进行播放, 由实现的 Manager 自行决定将此歌曲放置到播放队列什么位置
     */
    public abstract void playByMediaId(String mediaId);

    /**
     * 获取当前播放的 Media Id
     */
    public String getCurrentMediaId() {
        // Returns "" rather than null whenever the manager, item, description or media id is
        // missing.
        String mediaId = "";
        if (mQueueItemManager != null) {
            MediaSessionCompat.QueueItem playingItem = mQueueItemManager.getPlayItem();
            if (playingItem != null) {
                MediaDescriptionCompat description = playingItem.getDescription();
                if (description != null) {
                    mediaId = description.getMediaId() != null ? description.getMediaId() : "";
                }
            }
        }

        return mediaId;
    }

    private void addCurrentToHistory() {
        // Moves the item's media id from the playlist to history in MediaDataUtils; play() calls
        // this on each fresh start but not on resume.
        MediaSessionCompat.QueueItem playingItem = mQueueItemManager.getPlayItem();
        if (playingItem != null) {
            String mediaId = playingItem.getDescription().getMediaId();
            MediaDataUtils.removeFromPlaylist(mediaId);
            MediaDataUtils.addHistoryMedia(mediaId);
        }

    }
}
