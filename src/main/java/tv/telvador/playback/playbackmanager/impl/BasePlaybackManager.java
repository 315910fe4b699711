/*
 * Plays a queue of CommonMediaInfo items through an AudioExoPlayer and publishes its state on a
 * MediaSessionCompat. Each constructor reads the sound, repeat and play modes from the subclass
 * and builds the player and session. It then wraps the list in a QueueItemManager and registers a
 * MediaSessionCallbackImpl that calls back into this class. play() reads the queue's current item
 * and either starts video at once or polls the CacheAudioManager until both audio paths exist. The
 * onPlayer… overrides republish the session state and, on completion, may move to the next item;
 * methods that change the item stop playback, move the queue, then call play().
 */
package tv.telvador.playback.playbackmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.view.TextureView;

import cn.qualevia.record.PcmRecordEngineImpl;
import cn.qualevia.record.RecordScoreCallBack;

import com.gcssloop.logger.Logger;

import com.google.android.exoplayer2.C;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheAudioState;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.di.qualifiers.CacheDir;
import tv.telvador.data.empty.EmptyUtils;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.playback.R;
import tv.telvador.playback.bean.EmptyCommonMediaInfo;
import tv.telvador.playback.playbackmanager.IPlaybackManager;
import tv.telvador.playback.playbackmanager.QueueItemManager;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;
import tv.telvador.playback.playbackmanager.puremic.PureMicAudioTrack;
import tv.telvador.playback.playbackmanager.sessioncallback.MediaSessionCallbackImpl;
import tv.telvador.playback.playbackmanager.util.ChannelUtils;
import tv.telvador.playback.playbackmanager.util.LimitUtils;
import tv.telvador.playback.player.AudioExoPlayer;
import tv.telvador.playback.utils.MediaMetaDataUtils;

public abstract class BasePlaybackManager implements IPlaybackManager {

    private final static String TAG = BasePlaybackManager.class.getSimpleName();

    /**
     * Created in initPlayer with this object as its state listener.
     */
    AudioExoPlayer mPlayer;
    private MediaSessionCompat mSession;

    /**
     * Holds the queue and the current item; every play path reads the item to play from here
     * rather than taking it as a parameter.
     */
    public QueueItemManager mQueueItemManager;
    /**
     * Fixed by the subclass at construction: 0 makes setSoundMode refuse changes and makes
     * setPlaybackState republish the repeat mode, and 1 makes seekTo refuse seeks.
     */
    private int mPlayMode;
    private String mSoundMode;
    private CacheAudioManager mCacheAudioManager;
    /**
     * Last state given to setPlaybackState, so setSoundMode can republish it with the new custom
     * action.
     */
    private int lastState;
    /**
     * Audio cache poll started by playAudio; while it is live, play() returns without doing
     * anything, and stopPlay disposes it.
     */
    private Disposable mCacheDisposable;
    /**
     * Set by BasePlaybackManager_MembersInjector, not by the constructors.
     */
    @Inject
    @CacheDir
    File cacheDir;
    @Nullable
    private PlaybackInterface mPlaybackInterface;
    /**
     * Set only by the Activity constructor, from the activity's private preferences.
     */
    protected SharedPreferences mPlaybackSharePreferences;

    protected boolean isVip = false;
    /**
     * Decided once in the Context constructor; when true, cached audio and ktv/eg video go through
     * playByPureMic, and stopPlay tears down PureMicAudioTrack.
     */
    protected boolean isPureMic = false;

    protected int mRepeatMode;

    PcmRecordEngineImpl mScoreImpl;

    /**
     * Listener for record and score events; only KtvPlaybackManager's override of
     * setRecordPlaybackInterface sets it, so every caller checks it for null.
     */
    KtvPlaybackManager.RecordPlaybackInterface mRecordPlaybackInterface = null;

    /**
     * Forwards the first value of each score batch from the score engine to the record listener,
     * when one is set.
     */
    public RecordScoreCallBack mScoreCallBack = fs -> {
        Logger.i(TAG, "score 分数 = " + Arrays.toString(fs));
        if (mRecordPlaybackInterface != null) {
            mRecordPlaybackInterface.currentScore(fs[0]);
        }
    };

    public BasePlaybackManager(Activity act, List<CommonMediaInfo> list, int playIndex,  SurfaceView surfaceView) {
        mPlaybackSharePreferences = act.getPreferences(Context.MODE_PRIVATE);
        // The abstract getters run before subclass field initializers, so overrides must return
        // values that do not depend on subclass fields.
        mSoundMode = getSoundMode();
        mRepeatMode = getRepeatMode();
        mPlayMode = getPlayMode();
        initPlayer(act, surfaceView);
        initMediaSession(act);
        // Runs before the queue manager exists, so the channel is set with accompaniment type 0.
        refreshChannel();
        Logger.i("list size = " + list.size());
        mQueueItemManager = new QueueItemManager(mSession, list, mRepeatMode);
        mQueueItemManager.setPlayIndex(playIndex);
        mSession.setCallback(new MediaSessionCallbackImpl(this, mQueueItemManager, mSession));
    }

    public BasePlaybackManager(@NonNull Context context,
                               @Nullable List<CommonMediaInfo> list,
                               int playIndex,
                               @Nullable SurfaceView surfaceView,
                               @NonNull CacheAudioManager cacheAudioManager,
                               @Nullable PlaybackInterface playbackInterface
    ) {
        // PureMic mode needs both the package-name match and a successful PureMicAudioTrack init;
        // otherwise the ordinary player calls are used.
        PureMicAudioTrack.mayInit(context);
        if ("tv.telvador.puremic".equals(context.getPackageName()) && PureMicAudioTrack.isInited) {
            isPureMic = true;
        } else {
            isPureMic = false;
        }
        mCacheAudioManager = cacheAudioManager;
        this.mPlaybackInterface = playbackInterface;
        mSoundMode = getSoundMode();
        int repeatMode = getRepeatMode();
        mPlayMode = getPlayMode();
        // The player and session must exist before the QueueItemManager, which takes the session,
        // and before the callback that wraps all three.
        initPlayer(context, surfaceView);
        initMediaSession(context);
        mQueueItemManager = new QueueItemManager(mSession, list, repeatMode);
        mQueueItemManager.setPlayIndex(playIndex);
        MediaSessionCallbackImpl sessionCallback = new MediaSessionCallbackImpl(this, mQueueItemManager, mSession);
        mSession.setCallback(sessionCallback);

//      设置循环模式
        mSession.setRepeatMode(mQueueItemManager.getRepeatMode());
        // Runs last, so the channel uses the accompaniment type of the current item in the queue
        // just built.
        refreshChannel();
    }

    public BasePlaybackManager(@AppContext Context context,
                               CacheAudioManager cacheAudioManager) {
        // Injectable form with no list, index 0, no surface and no PlaybackInterface; the list and
        // listener come later through setPlayList and setPlaybackInterface.
        this(context, null, 0, null, cacheAudioManager, null);
    }

    abstract String getSoundMode();

    abstract int getPlayMode();

    /**
     * Read by onPlayerComplete; the base always advances, and subclasses return false to stay on
     * the finished item.
     */
    protected boolean autoPlayNext() {
        return true;
    }

    public abstract void playByMediaId(String mediaId);

    public void setVip(boolean vip) {
        isVip = vip;
    }

    abstract int getRepeatMode();

    @Override
    public void release() {
        stopPlay();
    }

    private void initPlayer(Context context, SurfaceView surfaceView) {
        Logger.i("createPlayer exo");
        mPlayer = new AudioExoPlayer(context);
        mPlayer.setStateChangedListener(this);
        mPlayer.setSurfaceView(surfaceView);
    }

    private void initMediaSession(Context context) {
        mSession = new MediaSessionCompat(context, "mctv");
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
    }

    /**
     * Publishes the player's current position with speed 1 and an elapsed-realtime timestamp, so
     * session clients can extrapolate the position while playing. The active queue id is set only
     * when a current item exists.
     */
    private void setPlaybackState(int state) {
        PlaybackStateCompat.Builder b = createStateBuilder();
        lastState = state;
        b.setState(state, mPlayer.getCurrentPosition(), 1, SystemClock.elapsedRealtime());
        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        if (item != null) {
            b.setActiveQueueItemId(item.getQueueId());
        }
        mSession.setPlaybackState(b.build());
        Logger.i("hkk_mPlayMode:"+mPlayMode);
        if (mPlayMode == 0) {
            mSession.setRepeatMode(mQueueItemManager.getRepeatMode());
        }
    }

    /**
     * Every published state advertises the same fixed action set plus one custom action whose id
     * and label are the current sound mode, so a mode change shows only after the state is
     * republished.
     */
    private PlaybackStateCompat.Builder createStateBuilder() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        builder.setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_REWIND
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_FAST_FORWARD
                | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM | PlaybackStateCompat.ACTION_SET_REPEAT_MODE);

        builder.addCustomAction(mSoundMode, mSoundMode, R.drawable.ic_yuanc_d);
        return builder;
    }


    /**
     * In audio play mode the channel always uses accompaniment type 1; otherwise it uses the
     * current item's type. Returns quietly while the player is not built.
     */
    protected void refreshChannel() {
        int currentAccType = 0;
        if (mQueueItemManager != null) {
            currentAccType = mQueueItemManager.getCurrentAccType();
        }
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isAudioPlayMode()) {
            ChannelUtils.adjustChannel(mPlayer, 1, mSoundMode);
        } else {
            ChannelUtils.adjustChannel(mPlayer, currentAccType, mSoundMode);
        }
    }

    /**
     * Attaches a controller for this session to the activity, so the activity's media controls
     * reach MediaSessionCallbackImpl; does nothing before the session exists.
     */
    public void bindActivity(Activity act) {
        if (mSession == null) {
            return;
        }
        MediaControllerCompat mediaControllerCompat = new MediaControllerCompat(act, mSession);
        MediaControllerCompat.setMediaController(act, mediaControllerCompat);
    }

    /**
     * Replaces the queue and index without touching playback; the new item starts only on the next
     * play().
     */
    public void setPlayList(List<CommonMediaInfo> list, int playIndex) {
        if (mQueueItemManager != null) {
            mQueueItemManager.resetQueueItemList(list);
            mQueueItemManager.setPlayIndex(playIndex);
        }
    }

    public void setPlaybackInterface(PlaybackInterface playbackInterface) {
        this.mPlaybackInterface = playbackInterface;
    }

    /**
     * In play mode 0 the request is logged and ignored; otherwise the channel is re-applied and
     * the last state republished so the custom action shows the new mode.
     */
    public void setSoundMode(String soundMode) {
        if (mPlayMode == 0) {
            Logger.w("list mode not support change sound mode!");
            return;
        }
        this.mSoundMode = soundMode;
        refreshChannel();
        setPlaybackState(lastState);
    }

    /**
     * Stopping first also disposes a pending cache poll that would make play() return early; the
     * returned item is ignored because play() reads the current item from the queue.
     */
    public void skipToNext() {
        stopPlay();
        mQueueItemManager.getNextQueueItem();
        play();
    }

    /**
     * Same stop, select, play order as skipToNext, selecting by queue id.
     */
    public void skipTpQueueItem(long id) {
        stopPlay();
        mQueueItemManager.getQueueItemById(id);
        play();
    }

    /**
     * The position is bounded by 0 and the player's duration through LimitUtils before the seek.
     */
    public void seekTo(long pos) {
        Logger.d(TAG, "onSeekTo: " + pos);

        if (mPlayMode == 1) {
            Logger.w(TAG, "the KTV mode does nor allow seek!");
            return;
        }

        pos = LimitUtils.takeValueByLimit(pos, 0, mPlayer.getDuration());
        mPlayer.seekTo(pos);
    }

    public void pause() {
        mPlayer.pause();
    }

    /**
     * Order matters: a live cache poll makes the call a no-op, a paused player is resumed without
     * reloading, and only then is the current item loaded. The item goes to history before its
     * info is checked, so an item with no stored info still moves there. Command 2 plays audio, 1
     * plays video, and any other value plays nothing.
     */
    public void play() {

        Logger.i("play");

        if (mCacheDisposable != null && !mCacheDisposable.isDisposed()) {
            Logger.d(TAG, "play: audio lyric caching");
            return;
        }

        if (mPlayer.isPaused()) {
            mPlayer.resume();
            return;
        }

        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        // duration still unknown
        mQueueItemManager.setMediaMateData(item, C.TIME_UNSET);
        addCurrentToHistory();
        CommonMediaInfo mediaInfo = currentCommonMediaInfo();

        if (EmptyUtils.isEmpty(mediaInfo)) {
            Logger.i("can't get play info.");
            return;
        }

        int playCommand = MediaMetaDataUtils.playOrCommand(mediaInfo, isVip);
        Logger.i("play command = " + playCommand);
        if (playCommand == 2) {
            playAudio(mediaInfo);
        } else if (playCommand == 1) {
            playVideo(mediaInfo);
        }
    }

    @NonNull
    protected CommonMediaInfo currentCommonMediaInfo() {
        CommonMediaInfo commonMediaInfo = EmptyCommonMediaInfo.getSingleton();
        if (mQueueItemManager == null) return commonMediaInfo;
        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        if (item == null || item.getDescription() == null) {
            return commonMediaInfo;
        }
        String mediaId = item.getDescription().getMediaId();
        if (mediaId == null) return commonMediaInfo;
        commonMediaInfo = MediaDataUtils.getUnManagedMediaInfo(mediaId);
        if (commonMediaInfo == null) {
            commonMediaInfo = EmptyCommonMediaInfo.getSingleton();
        }
        return commonMediaInfo;
    }

    protected void playVideo(CommonMediaInfo mediaInfo) {
        Logger.i("playVideo");
        if (mPlaybackInterface != null) {
            mPlaybackInterface.showLoading(true);
        }

        if (isPureMic && isPlayPureMic(mediaInfo)) {
            mPlayer.playByPureMic(mediaInfo.getVideoUrl().replace("rtsp", "http"));
        } else {
            mPlayer.play(mediaInfo.getVideoUrl().replace("rtsp", "http"));
        }


        // Re-applied after the new source is set, so the channel matches the item just started.
        refreshChannel();
    }

    /**
     * True only for media type ktv or eg, in any letter case; null info or a null type gives
     * false.
     */
    private boolean isPlayPureMic(CommonMediaInfo mediaInfo) {
        if (mediaInfo == null)
            return false;

        if (mediaInfo.getMediaType() == null)
            return false;

        if ("ktv".equals(mediaInfo.getMediaType().toLowerCase())) {
            return true;
        }

        if ("eg".equals(mediaInfo.getMediaType().toLowerCase())) {
            return true;
        }

        return false;
    }

    /**
     * Starts the cache, then polls its state every 500 ms from time 0, subscribed on the io
     * scheduler and handled on the main thread. Until both paths exist, it reports progress: 300
     * of 1200 bytes gives (300/1200)*100 = 25, and a total of 0 gives 0.
     */
    protected void playAudio(CommonMediaInfo mediaInfo) {
        Logger.i("playAudio");
        if (mPlaybackInterface != null) {
            mPlaybackInterface.showLoading(false);
            mPlaybackInterface.setLoadingProgress(0);
        }

        String mediaId = mediaInfo.getMediaId();
        CacheAudioState cacheAudioState = mCacheAudioManager.cacheAudio(mediaId);
        if (mCacheDisposable != null && !mCacheDisposable.isDisposed()) {
            mCacheDisposable.isDisposed();
        }
        // The poll disposes itself after starting playback, so the player starts once per call.
        // After an error the subscription counts as disposed, so play() is no longer held back.
        mCacheDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.i("查询音频下载状态 " + cacheAudioState);
                    if (cacheOver(cacheAudioState)) {
                        audioRealPlay(cacheAudioState);
                        mCacheDisposable.dispose();
                    } else {
                        long cachedSize = cacheAudioState.getCachedSize();
                        long totalSize = cacheAudioState.getTotalSize();
                        int progress = 0;
                        if (totalSize != 0) {
                            progress = (int) (((float) cachedSize / totalSize) * 100);
                        }
                        Logger.i("audioRealPlay 进度: " + cachedSize + "/" + totalSize + " = " + progress);
                        if (mPlaybackInterface != null) {
                            mPlaybackInterface.setLoadingProgress(progress);
                        }
                    }
                }, throwable -> Logger.i("音频下载失败 " + throwable));
    }

    /**
     * Passes getAccPath first and getMusicPath second, each with rtsp replaced by http; PureMic
     * mode sends every cached song through playByPureMic, with no media-type check.
     */
    private void audioRealPlay(CacheAudioState cacheAudioState) {
        if (isPureMic) {
            mPlayer.playByPureMic(cacheAudioState.getAccPath().replace("rtsp", "http"), cacheAudioState.getMusicPath().replace("rtsp", "http"));
        } else {
            mPlayer.play(cacheAudioState.getAccPath().replace("rtsp", "http"), cacheAudioState.getMusicPath().replace("rtsp", "http"));
        }
        Logger.i("audioRealPlay acc path = " + cacheAudioState.getAccPath());
        Logger.i("audioRealPlay ori path = " + cacheAudioState.getMusicPath());
        refreshChannel();
    }

    /**
     * Ready only when both paths are non-null and non-empty; sizes play no part.
     */
    private boolean cacheOver(CacheAudioState cacheAudioState) {
        return cacheAudioState.getMusicPath() != null
                && !cacheAudioState.getMusicPath().isEmpty()
                && cacheAudioState.getAccPath() != null
                && !cacheAudioState.getAccPath().isEmpty();
    }

    /**
     * Disposing the cache poll keeps a stopped item from starting when its download completes. In
     * PureMic mode the track is paused before mayDestroyTrack is called.
     */
    public void stopPlay() {
        mPlayer.stop();
        if (mCacheDisposable != null && !mCacheDisposable.isDisposed()) {
            mCacheDisposable.dispose();
        }
        if (isPureMic) {
            PureMicAudioTrack.pause();
            PureMicAudioTrack.mayDestroyTrack();
        }
    }

    /**
     * An idle player (neither playing nor paused) is started first. The seek to position 1 goes
     * straight to the player, skipping the mode check and bounds in seekTo, and a paused player is
     * resumed after it.
     */
    public void reSing() {
        Logger.i("reSing");
        if (!mPlayer.isPlaying() && !mPlayer.isPaused()) {
            play();
        }

        mPlayer.seekTo(1);
        if (mPlayer.isPaused()) {
            mPlayer.resume();
        }

    }

    public void playByIndex(Bundle bundle) {
        // A bundle without KEY_PLAY_INDEX gives -1, which is passed on unchanged.
        int playIndex = bundle.getInt("KEY_PLAY_INDEX", -1);
        Logger.i("playByIndex = " + playIndex);
        playByIndex(playIndex);
    }

    public void setReverbValue(Bundle bundle) {

    }

    /**
     * Same stop, select, play order as skipToNext, choosing the item by queue position.
     */
    public void playByIndex(int index) {
        stopPlay();
        mQueueItemManager.getPlayItem(index);
        play();
    }

    /**
     * Ends the loading display started by playVideo or playAudio.
     */
    @Override
    public void onPlayerPrepared() {
        if (mPlaybackInterface != null) {
            mPlaybackInterface.hideLoading();
        }
    }

    @Override
    public void onPlayerTimeLineChanged(long duration) {
        // Replaces the unset duration stored by play() with the real one for the current item.
        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        Logger.i("duration:"+duration);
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
        Logger.d("onPlayerStop: " + mPlayer.getCurrentPosition());
    }

    @Override
    public void onPlayerComplete() {
        Logger.d(TAG, "onPlayerComplete: " + mPlayer.getCurrentPosition());
        // The stopped state is published before any auto-advance, which then publishes the next
        // item's states.
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        if (autoPlayNext()) {
            this.skipToNext();
        }
    }

    @Override
    public void onPlayerError(Throwable throwable) {
        setPlaybackState(PlaybackStateCompat.STATE_ERROR);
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

    /**
     * When not playing, play() either resumes a paused player or starts the current item.
     */
    public void togglePlayPause() {
        if (mPlayer.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Does nothing unless the player is paused.
     */
    public void toPlay() {
        if (mPlayer.isPaused()) {
            play();
        }
    }


    /**
     * Any mode other than MODE_KTV_ACCOMPANY switches to it; because it goes through setSoundMode,
     * play mode 0 ignores it.
     */
    public void toggleSoundMode() {
        if (!Objects.equals(mSoundMode, "MODE_KTV_ACCOMPANY")) {
            setSoundMode("MODE_KTV_ACCOMPANY");
        } else {
            setSoundMode("MODE_KTV_ORIGINAL");
        }
    }

    /**
     * Returns an empty string, never null, when the queue manager, item, description or media id
     * is missing.
     */
    public String getCurrentMediaId() {
        if (mQueueItemManager == null) return "";
        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        if (item == null) return "";
        MediaDescriptionCompat descriptionCompat = item.getDescription();
        if (descriptionCompat == null) return "";
        String mediaId = descriptionCompat.getMediaId();
        if (mediaId == null) return "";

        return mediaId;
    }

    /**
     * Moves the current media id from the playlist to history through MediaDataUtils; with no
     * current item nothing changes.
     */
    private void addCurrentToHistory() {
        MediaSessionCompat.QueueItem item = mQueueItemManager.getPlayItem();
        if (item != null) {
            String mediaId = item.getDescription().getMediaId();
            MediaDataUtils.removeFromPlaylist(mediaId);
            MediaDataUtils.addHistoryMedia(mediaId);
        }
    }

    /**
     * Does nothing here; KtvPlaybackManager overrides it to store the listener.
     */
    public void setRecordPlaybackInterface(KtvPlaybackManager.RecordPlaybackInterface recordPlaybackInterface) {
    }
}
