/*
 * Plays a karaoke queue and, when a lyric file can be cached for the current item, records the
 * microphone and feeds paired music and voice PCM to a scoring engine. The constructor creates the
 * SDK audio track and recorder, sets volumes and sizes the two byte queues. play() either resumes
 * or polls the lyric cache, then realPlay fixes the mode through canGenerateWorks before starting
 * the player. Player callbacks start and stop recording, and the audio-hook methods send decoded
 * PCM to the SDK and, in scoring mode, to the scorer. In scoring mode, skip and re-sing stop
 * playback and show loading; onLoadingOver then calls play() again.
 */
package tv.telvador.playback.playbackmamager.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.SurfaceView;

import cn.qualevia.record.PcmRecordEngineImpl;
import cn.qualevia.record.RecordScoreCallBack;

import com.gcssloop.logger.Logger;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioTrackHook;
import com.zenrevo.whaleymicsdk.api.ZenrevoMicSDKManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tv.telvador.data.file.CacheManager;
import tv.telvador.data.file.CacheStateInfo;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.playbackmamager.sdk.TelvaDorSDKSupplier;
import tv.telvador.playback.playbackmamager.util.PlaybackManagerUtils;

/**
 * 在每个播放生命周期中，去尝试获取lrc路径
 */
public class ZenrevoPlaybackManager extends BasePlaybackManager implements AudioTrackHook {

    /**
     * Default mode: plain playback with no recording or scoring, and the queue advances on its
     * own.
     */
    private final static int    ZENREVO_ONLY_SING        = 0;                        // 原唱伴奏模式(默认)
    /**
     * Scoring mode, chosen in canGenerateWorks only when a non-blank lyric path was obtained; it
     * enables recording, scoring and work generation.
     */
    private final static int    ZENREVO_HAVE_WORK        = ZENREVO_ONLY_SING + 1;     // 音乐、歌词均齐全,可进行打分,生成作品的实际播放模式

    /**
     * Shared by the record, skip, re-sing and audio-hook paths; only canGenerateWorks changes it.
     */
    private int                 mZenrevoState            = ZENREVO_ONLY_SING;         // 当前播放模式

    /**
     * Subscription of the lyric-cache poll started in play(); disposed on a new play or on release
     * so a stale poll cannot start playback.
     */
    Disposable                  disposable;                                         // 歌词状态轮询
    int                         time;

    private PcmRecordEngineImpl mScoreImpl;                                         // 用于打分的实例
    private ZenrevoMicSDKManager mZenrevoMicSDKManager;                               // 底层SDK
    /**
     * Holds the WMA_RecCreate result; play() polls for lyrics only when this is not -1.
     */
    private int                 mRecordStateCode        = -1;                       // 录音实例状态

    private CacheManager        mCacheManager;                                      // 数据缓存实例
    private TelvaDorSDKSupplier   mMCSDKSupplier;                                     // 打分实例管理器

    private int mTrackSampleRate   = 44100;                                    // 播放采样率
    private int mTrackChannel      = 2;            // 播放声道

    private int mRecSampleRate     = 48000;                                    // 录音采样率
    private int mRecChannel        = 1;              // 录音声道

    /**
     * 480 * 60 * 2 = 57600 bytes of queued microphone PCM.
     */
    private int mRecordBufferSize  = 480 * 60 * 2;     // 录音Buffer大小
    /**
     * 480 * 50 * 4 = 96000 bytes of queued accompaniment PCM.
     */
    private int mMusicBufferSize   = 480 * 50 * 4;     // 音乐Buffer大小

    /**
     * Starts as the SDK's channel-2 volume and is passed with every metadata update.
     */
    private int mReverbValue       = -1;

    // 分数接口
    private RecordScoreCallBack mScoreCallBack = new RecordScoreCallBack() {
        @Override
        public void onSingScore(float[] score) {
            Logger.i("score 分数 = " + Arrays.toString(score));
            if(mWorksStateChangedListener != null) {
                mWorksStateChangedListener.currentScore(score[0]);
            }
        }
    };
    private WorksStateChangedListener mWorksStateChangedListener;


    public ZenrevoPlaybackManager(Activity activity,
                                 List<CommonMediaInfo> playList,
                                 int index,
                                 SurfaceView surfaceView,
                                 ZenrevoMicSDKManager mZenrevoMicSDKManager,
                                 File scoreCacheDir,
                                 CacheManager cacheManager) {
        super(activity, playList, index, surfaceView);
        // Registers this object so the player's audio passes through write and the channel
        // callbacks below.
        mPlayer.setAudioTrackHook(this);
        this.mCacheManager = cacheManager;
        this.mZenrevoMicSDKManager = mZenrevoMicSDKManager;
        this.mMCSDKSupplier = new TelvaDorSDKSupplier(scoreCacheDir);

        // Creates the SDK instance first; the track, recorder and volume calls that follow use it.
        int zenrevoCreate = this.mZenrevoMicSDKManager.WMA_Create(activity.getPackageName(), 0, "");
        Logger.i("zenrevoCreate = " + zenrevoCreate);

        int minTrackBufferNumBytes = this.mZenrevoMicSDKManager.WMA_TrackGetMinBuf(mTrackSampleRate, mTrackChannel);
        int trackCreate = this.mZenrevoMicSDKManager.WMA_TrackCreate(mTrackSampleRate, mTrackChannel, minTrackBufferNumBytes);
        Logger.i("trackCreate = " + trackCreate);

        // Sets record mode 1 before the recorder is sized and created.
        int recModeCode = this.mZenrevoMicSDKManager.WMA_SetRecMode(1);
        Logger.i("recModeCode = " + recModeCode);
        int recBufSize = this.mZenrevoMicSDKManager.WMA_RecGetMinBuf(mRecSampleRate, mRecChannel);
        // Sized with the SDK-reported minimum buffer for 48000 Hz mono.
        this.mRecordStateCode = this.mZenrevoMicSDKManager.WMA_RecCreate(mRecSampleRate, mRecChannel, recBufSize);
        Logger.i("recSize = " + recBufSize);
        Logger.i("recCreate = " + mRecordStateCode);

        // Volume channels 0, 1 and 2 are logged as music, mic and echo; the echo value is kept as
        // the starting reverb.
        int vMusic = this.mZenrevoMicSDKManager.WMA_GetVolume(0);
        int vMic = this.mZenrevoMicSDKManager.WMA_GetVolume(1);
        mReverbValue = this.mZenrevoMicSDKManager.WMA_GetVolume(2);

        Logger.i("vMusic = " + vMusic);
        Logger.i("vMic = " + vMic);
        Logger.i("vEcho = " + mReverbValue);
        // Music and mic are both set to 80, while the echo level is left as read.
        this.mZenrevoMicSDKManager.WMA_SetVolume(0,80);
        this.mZenrevoMicSDKManager.WMA_SetVolume(1,80);

        // Allocated last and left in write mode: position always equals the number of queued
        // bytes.
        mMusicBuffer = ByteBuffer.allocate(mMusicBufferSize);
        mRecordBuffer = ByteBuffer.allocate(mRecordBufferSize);

        Logger.i("初始化完成===========>");
    }

    @Override
    public void release() {
        // Stops the lyric poll first so its callbacks cannot call realPlay during or after
        // teardown.
        if (disposable != null) {
            disposable.dispose();
        }
        super.release();
        // The recorder is destroyed before the SDK instance, reversing the creation order.
        int recDestroy = this.mZenrevoMicSDKManager.WMA_RecDestroy();
        Logger.i("recDestroy = " + recDestroy);
        int destroy = this.mZenrevoMicSDKManager.WMA_Distroy();
        Logger.i("destroy = " + destroy);
        this.mMCSDKSupplier.release();
    }

    @Override
    String getSoundMode() {
        // Falls back to the accompaniment mode when no preferences object exists or the key is
        // absent.
        String soundModeKey = "MODE_KTV_ACCOMPANY";
        if (mPlaybackSharePreferences != null) {
            soundModeKey = mPlaybackSharePreferences.getString("KEY_SHARE_PREFERENCES_REPEAT_MODE", "MODE_KTV_ACCOMPANY");
            Logger.i("获取原唱伴奏模式 = " + soundModeKey);
        }
        return soundModeKey;
    }

    @Override
    int getRepeatMode() {
        return 0;
    }

    @Override
    int getPlayMode() {
        return 1;
    }

    @Override
    protected boolean autoPlayNext() {
        // In scoring mode the end of a song goes to generateWorksComplete instead of
        // auto-advancing.
        return mZenrevoState == ZENREVO_ONLY_SING;
    }

    /**
     * 480 * 10 * 2 = 9600 bytes; receives accompaniment bytes dropped or taken for scoring.
     */
    private byte[] tempMusic = new byte[480 * 10 * 2];                      // 取出的伴奏数据
    /**
     * 480 * 20 * 2 = 19200 bytes; filled by each WMA_Read and reused as the voice slice passed to
     * the scorer.
     */
    private byte[] tempRecord = new byte[480 * 20 * 2];                     // 录音当前取出的数据
    int size = 0;

    @Override
    protected void play() {
        Logger.i("play");
        // Resuming keeps the current mode and scorer; only a fresh start re-checks lyrics.
        if (mPlayer.isPaused()) {
            mPlayer.resume();
            Logger.i("playItem resume");
        } else {
            if (disposable != null) {
                disposable.dispose();
            }
            // Cleared so a scorer from the previous item is never fed; canGenerateWorks sets it
            // again if lyrics are found.
            mScoreImpl = null;
            final MediaSessionCompat.QueueItem playItem = mQueueItemManager.getPlayItem();
            if (playItem == null) {
                Logger.i("playItem is null");
                // With no item, metadata is updated using the null item and an unset duration.
                mQueueItemManager.setMediaMateData(playItem, C.TIME_UNSET, mReverbValue);
                return ;
            }
            final String mediaUrl = PlaybackManagerUtils.getMediaUrl(playItem);
            final String mediaLyric = PlaybackManagerUtils.getMediaLyric(playItem);
            if (mediaUrl == null) {
                Logger.i("playItem no url");
                mQueueItemManager.setMediaMateData(null, C.TIME_UNSET, mReverbValue);
                return ;
            }
            // 设置buffer
            Logger.i("清空Buffer");
            // Queued PCM from the previous song is dropped so it is never scored against the new
            // one.
            mMusicBuffer.clear();
            mRecordBuffer.clear();
            // has lyric
            if ((mediaLyric != null && mRecordStateCode != -1)) {
                // Polls every 500 ms from time 0 and stops after 5 s. On success the subscription
                // is disposed inside onNext, so the completion action never runs and realPlay runs
                // exactly once. The error and timeout paths fall back to playback without lyrics.
                disposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .takeUntil(Observable.timer(5, TimeUnit.SECONDS))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                Logger.i("查询歌词状态");
                                CacheStateInfo cacheInfo = mCacheManager.cacheLyric(playItem.getDescription().getMediaId());
                                // State 2 is treated as a finished download whose path can be
                                // used.
                                if (cacheInfo.getCacheState() == 2) {
                                    disposable.dispose();
                                    Logger.i("歌词下载成功");
                                    String cacheFilePath = cacheInfo.getPath();
                                    Logger.i("歌词地址 = " + cacheFilePath);
                                    realPlay(playItem, mediaUrl, cacheFilePath);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.i("歌词下载失败 " + throwable);
                                realPlay(playItem, mediaUrl, null);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                Logger.i("歌词下载失败 timeout");
                                realPlay(playItem, mediaUrl, null);
                            }
                        });
            } else {
                realPlay(playItem, mediaUrl, null);
            }
        }

    }

    private void realPlay(MediaSessionCompat.QueueItem playItem, String mediaUrl, @Nullable String cacheFilePath) {
        // Runs before mPlayer.play so mode and scorer are in place before onPlayerPlaying starts
        // recording and PCM reaches rightChannel.
        canGenerateWorks(cacheFilePath);
        Logger.i("realPlay");
        mPlayer.play(mediaUrl);
        refreshChannel();
        // 通知通知栏开始播放
        mQueueItemManager.setMediaMateData(playItem, C.TIME_UNSET, mReverbValue);
    }

    /**
     * 判断当前播放模式，更改状态
     */
    private void canGenerateWorks(@Nullable String cacheFilePath) {
        // A null, empty or whitespace-only path means no scoring; for example "  " trims to empty
        // and selects sing-only mode.
        if (cacheFilePath == null || cacheFilePath.trim().isEmpty()) {
            mZenrevoState = ZENREVO_ONLY_SING;
            if(mWorksStateChangedListener != null) {
                mWorksStateChangedListener.canScore(false);
            }
        } else {
            mZenrevoState = ZENREVO_HAVE_WORK;
            // The supplier builds the scorer for this lyric file and reports scores through
            // mScoreCallBack.
            mScoreImpl = mMCSDKSupplier.getScoreImpl(cacheFilePath, mScoreCallBack);
            Logger.i("获取歌词打分实例(score)");
            if(mWorksStateChangedListener != null) {
                mWorksStateChangedListener.canScore(true);
            }
        }
    }

    /**
     * Time of the last accepted re-sing; it starts at 0, so the first request always passes.
     */
    long resingTime = 0;

    @Override
    protected void reSing() {
        Logger.i("reSing");
        // 5秒内只允许重唱一次
        if (System.currentTimeMillis() - resingTime >= 5000) {
            resingTime = System.currentTimeMillis();
            if (mZenrevoState != ZENREVO_HAVE_WORK) {
                super.reSing();
            } else {
                // In scoring mode the item is not restarted here; hideLoading then showLoading
                // resets the loading view, and playback comes back only through onLoadingOver.
                stopPlay();
                mMCSDKSupplier.release();
                if (mWorksStateChangedListener != null) {
                    mWorksStateChangedListener.hideLoading();
                    mWorksStateChangedListener.showLoading();
                }
            }
        }
    }

    /**
     * Continues after a loading phase started by reSing or skipToNext; play() then restarts the
     * current queue item with a fresh lyric check.
     */
    public void onLoadingOver() {
        play();
    }

    @Override
    protected void skipToNext() {
        if (mZenrevoState != ZENREVO_HAVE_WORK) {
            super.skipToNext();
        } else {
            stopPlay();
            mMCSDKSupplier.release();
            // Only moves the queue to the next item; playback starts later, when onLoadingOver
            // calls play().
            mQueueItemManager.getNextQueueItem(mRepeatMode);
            if (mWorksStateChangedListener != null) {
                mWorksStateChangedListener.showLoading();
            }
        }
    }

    @Override
    protected void playByMediaId(String mediaId) {
        if (mediaId != null && !mediaId.isEmpty()) {
            Realm defaultInstance = Realm.getDefaultInstance();
            // Finds the first stored media whose mMediaId equals the id; an invalid or missing
            // result is only logged.
            CommonMediaInfo media = defaultInstance.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();
            if (media != null && media.isValid()) {
                int playIndex = mQueueItemManager.getPlayIndex();
                Logger.i("playIndex = " + playIndex);
                // Inserts the song right after the current item so that the following skipToNext
                // reaches it.
                mQueueItemManager.addQueueItem(playIndex + 1, media);
                skipToNext();
            } else {
                Logger.i("查询到的数据状态异常");
            }
        } else {
            Logger.i("传递的media数据不存在");
        }
    }

    @Override
    protected void playByIndex(Bundle extras) {
        int playIndex = extras.getInt("KEY_PLAY_INDEX", -1);
        // Only the current index or the one right after it is accepted. Example: while playing
        // index 3, a request for 4 skips ahead, a request for 3 is ignored and one for 6 is
        // rejected.
        if (mQueueItemManager.isPlayingIndex(playIndex)) {
            Logger.i("正在播放");
        } else if (playIndex == mQueueItemManager.getPlayIndex() + 1) {
            Logger.i("下一首");
            skipToNext();
        } else {
            Logger.i("不允许的切歌条目 playIndex = " + mQueueItemManager.getPlayIndex() + ", 申请Index = " + playIndex);
        }
    }

    @Override
    protected void setReverbValue(Bundle extras) {
        // A missing key yields -1, and any negative value leaves the reverb unchanged.
        int reverbValue = extras.getInt("METADATA_KEY_REVERB_VALUE", -1);
        if (reverbValue >= 0) {
            Logger.i("混响数值-SESSION-接收 = " + mReverbValue);
            // Channel 2 is the echo volume read in the constructor, and the value is kept for
            // later metadata updates.
            mZenrevoMicSDKManager.WMA_SetVolume(2, reverbValue);
            mReverbValue = reverbValue;
        }
    }

    @Override
    public void onPlayerPlaying() {
        Logger.i("onPlayerPlaying");
        super.onPlayerPlaying();
        // Recording starts each time the player reports playing, including after a resume.
        startRecord();
        if (mWorksStateChangedListener != null) {
            mWorksStateChangedListener.hideLoading();
        }
    }

    @Override
    public void onPlayerPaused() {
        Logger.i("onPlayerPaused");
        super.onPlayerPaused();
        stopRecord();
    }

    @Override
    public void onPlayerStop() {
        Logger.i("onPlayerStop");
        super.onPlayerStop();
        stopRecord();
    }

    @Override
    public void onPlayerComplete() {
        Logger.i("onPlayerComplete");
        // Recording is stopped before the listener is notified, so no more voice data reaches the
        // scorer.
        stopRecord();
        if (mWorksStateChangedListener != null && mZenrevoState == ZENREVO_HAVE_WORK) {
            // Passes the supplier's cache file path along with the finished item.
            mWorksStateChangedListener.generateWorksComplete(mQueueItemManager.getPlayItem(), mMCSDKSupplier.getCacheFilePath());
        }
        super.onPlayerComplete();
    }

    /**
     * Set only when both WMA_Resume and WMA_RecStart return 0; rightChannel feeds the scorer only
     * while it is true.
     */
    private boolean isRecording = false;

    private void startRecord() {
        try {
            // The SDK is resumed in every mode; the recorder is started only in scoring mode.
            int resume = mZenrevoMicSDKManager.WMA_Resume();
            Logger.i("WMA_Resume = " + resume);
            if (Objects.equals(mZenrevoState, ZENREVO_HAVE_WORK)) {
                int recStart = mZenrevoMicSDKManager.WMA_RecStart();
                Logger.i("WMA_RecStart = " + recStart);
                if (resume == 0 && recStart == 0) {
                    isRecording = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRecord() {
        // Cleared first so rightChannel stops queuing data before the recorder is stopped.
        isRecording = false;
        if (Objects.equals(mZenrevoState, ZENREVO_HAVE_WORK)) {
            int recStop = mZenrevoMicSDKManager.WMA_RecStop();
            Logger.i("WMA_RecStop = " + recStop);
        }
        // Pauses the SDK in every mode, matching the unconditional WMA_Resume in startRecord.
        int pause = mZenrevoMicSDKManager.WMA_Pause();
        Logger.i("WMA_Pause = " + pause);
    }

    /**
     * Reusable copy target that grows to the largest chunk seen and never shrinks.
     */
    private byte[] writeBuffer = null;

    @Override
    public int write(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
        // WMA_Write takes an array from index 0, so the slice at offsetInBytes is copied to the
        // start of this buffer.
        if (writeBuffer == null || writeBuffer.length < sizeInBytes) {
            writeBuffer = new byte[sizeInBytes];
        }
        System.arraycopy(audioData, offsetInBytes, writeBuffer, 0, sizeInBytes);
        // Returns the SDK's result for the write to the player.
        return mZenrevoMicSDKManager.WMA_Write(writeBuffer, sizeInBytes);
    }

    @Override
    public void defaultChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
    }

    @Override
    public void leftChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
    }

    private ByteBuffer mMusicBuffer;
    private ByteBuffer mRecordBuffer;

    @Override
    public void rightChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
        // All three conditions must hold; because canGenerateWorks set mScoreImpl in scoring mode,
        // it is not null here.
        if (isRecording && Objects.equals(mZenrevoState, ZENREVO_HAVE_WORK) && mPlayer.isPlaying()) {
            try {
                putMusicToBuffer(audioData, offsetInBytes, sizeInBytes);
                putRecordToBuffer();
                outputBufferToScore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void putMusicToBuffer(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
        // 音乐入队
        if (mMusicBuffer.remaining() < sizeInBytes) { // 不够的话，需要移除
            // 移除队列头一部分数据
            int delSize = sizeInBytes - mMusicBuffer.remaining();
            mMusicBuffer.flip();
            Logger.e("丢弃伴奏数据 = " + delSize);
            mMusicBuffer.get(tempMusic, mMusicBuffer.position(), delSize);
            mMusicBuffer.compact();
        }
        mMusicBuffer.put(audioData, offsetInBytes, sizeInBytes);
    }

    private void putRecordToBuffer() {
        // 录音入队
        size = mZenrevoMicSDKManager.WMA_RecGetAvail();
        if (size >= 480 * 20 * 2) {
            mZenrevoMicSDKManager.WMA_Read(tempRecord, 480 * 20 * 2);
            writeToRecordBuffer();
        }
    }

    private void writeToRecordBuffer() {
        // Makes room for the 9600 bytes added below. Example: 2000 free gives delSize 7600, and
        // moving the read position skips the oldest 7600 bytes before compact.
        if (mRecordBuffer.remaining() < 480 * 10 * 2) {
            int delSize = 480 * 10 * 2 - mRecordBuffer.remaining();
            mRecordBuffer.flip();
            Logger.e("丢弃录音数据 = " + delSize);
            mRecordBuffer.position(mRecordBuffer.position() + delSize);
            mRecordBuffer.compact();
        }
        // Only the first 9600 of the 19200 bytes just read are queued.
        mRecordBuffer.put(tempRecord, 0, 480 * 10 * 2);
    }

    private void outputBufferToScore() {
        // Waits until 4096 music bytes and 2230 voice bytes are queued. Flip, get and compact take
        // those slices from the heads and keep the leftovers queued in write mode.
        if (mMusicBuffer.position() >= 4096 && mRecordBuffer.position() >= 2230) {
            mMusicBuffer.flip();
            mRecordBuffer.flip();
            mMusicBuffer.get(tempMusic, mMusicBuffer.position(), 4096);
            mRecordBuffer.get(tempRecord, mRecordBuffer.position(), 2230);
            mScoreImpl.procMusicPcmBuffer(tempMusic, 4096, tempRecord, 2230);
            mMusicBuffer.compact();
            mRecordBuffer.compact();
        }
    }

    @Override
    public boolean needIntercept() {
        // Returns true in every case.
        return true;
    }

    public void setWorksStateChangedListener(WorksStateChangedListener scoreStateChangedListener) {
        this.mWorksStateChangedListener = scoreStateChangedListener;
    }

    /**
     * The owner receives each score, whether scoring is possible at realPlay, the finished item
     * and cache path at completion in scoring mode, and the loading requests from skip and
     * re-sing; hideLoading also fires when playback starts.
     */
    public interface WorksStateChangedListener {
        void currentScore(float scoreValue);
        void generateWorksComplete(MediaSessionCompat.QueueItem playItem, String scoreFilePath);
        void canScore(boolean canScore);
        void showLoading();
        void hideLoading();
    }
}
