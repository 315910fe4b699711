/*
 * Adds scoring and mic recording to the base playback. initScore sets up the mic SDK and installs
 * this object as the player's audio track hook, whose write forwards audio to the SDK and whose
 * rightChannel pairs audio with mic recordings for the score engine. playVideo builds a score
 * engine only when the recorder exists and the song has lyrics. Playing starts recording, and
 * pause, stop and completion end it. On completion a scored song finishes its works file, reports
 * it to the RecordPlaybackInterface and stays on the finished item.
 */
package tv.telvador.playback.playbackmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;

import cn.qualevia.record.PcmRecordEngineImpl;

import com.gcssloop.logger.Logger;
import com.google.android.exoplayer2.audio.AudioTrackHook;
import com.zenrevo.whaleymicsdk.api.ZenrevoMicSDKManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.cache.CacheStateInfo;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;
import tv.telvador.playback.playbackmanager.puremic.PureMicAudioTrack;
import tv.telvador.playback.playbackmanager.sdk.TelvaDorSDKSupplier;

public class KtvPlaybackManager extends BasePlaybackManager implements AudioTrackHook {

    private ZenrevoMicSDKManager mZenrevoMicSDKManager;
    private TelvaDorSDKSupplier mMCSDKSupplier;
    private CacheManager mCacheManager;
    /**
     * Stays -1 when initScore is skipped or recorder creation returns -1, and playVideo then plays
     * unscored.
     */
    private int mRecordStateCode = -1;
    /**
     * Set true only when both WMA_Resume and WMA_RecStart return 0 for a scored song; rightChannel
     * feeds the engine only while it holds.
     */
    private boolean isRecording = false;
    private Disposable mLyricDisposable;

    /**
     * Holds 96000 bytes; both buffers stay in write mode between calls, so position() is the count
     * of bytes waiting.
     */
    private ByteBuffer mMusicBuffer = ByteBuffer.allocate(480 * 50 * 4);
    private ByteBuffer mRecordBuffer = ByteBuffer.allocate(480 * 60 * 2);
    /**
     * tempMusic takes each 4096-byte scoring block; tempRecord takes each mic read of up to 19200
     * bytes and each 2230-byte block.
     */
    private byte[] tempMusic = new byte[480 * 10 * 2];
    private byte[] tempRecord = new byte[480 * 20 * 2];
    /**
     * Grown in write only when a chunk is larger than any before, and reused otherwise.
     */
    private byte[] writeBuffer = null;

    @Inject
    public KtvPlaybackManager(@AppContext Context context, CacheAudioManager cacheAudioManager) {
        super(context, cacheAudioManager);
    }

    public KtvPlaybackManager(
            Activity act,
            List<CommonMediaInfo> list,
            int playIndex,
            SurfaceView surfaceView,
            CacheAudioManager cacheAudioManager,
            PlaybackInterface playbackInterface) {
        super(act, list, playIndex, surfaceView, cacheAudioManager, playbackInterface);
        // Also binds the activity's media controller to the session.
        bindActivity(act);
    }


    /**
     * Scoring: the mic box records at 48 kHz mono and plays the song's sound; the player's right
     * channel is the accompaniment the score engine compares with. Off while PureMic records.
     */
    public void initScore(Activity act, File scoreCacheDir, CacheManager cacheManager) {
        // In PureMic mode nothing is created: the hook is not installed, and startRecord,
        // stopRecord and release skip the null SDK manager.
        if (isPureMic) {
            return;
        }
        mCacheManager = cacheManager;
        mMCSDKSupplier = new TelvaDorSDKSupplier(scoreCacheDir, act);
        mZenrevoMicSDKManager = new ZenrevoMicSDKManager(act);
        Logger.i("zenrevoCreate = " + mZenrevoMicSDKManager.WMA_Create(act.getPackageName(), 0, ""));
        int minTrackBufferNumBytes = mZenrevoMicSDKManager.WMA_TrackGetMinBuf(44100, 2);
        Logger.i("trackCreate = " + mZenrevoMicSDKManager.WMA_TrackCreate(44100, 2, minTrackBufferNumBytes));
        Logger.i("recModeCode = " + mZenrevoMicSDKManager.WMA_SetRecMode(1));
        int recBufSize = mZenrevoMicSDKManager.WMA_RecGetMinBuf(48000, 1);
        mRecordStateCode = mZenrevoMicSDKManager.WMA_RecCreate(48000, 1, recBufSize);
        Logger.i("recCreate = " + mRecordStateCode);
        // The hook is installed only once the recorder exists, so write and rightChannel never run
        // without the SDK manager.
        if (mRecordStateCode != -1) {
            mPlayer.setAudioTrackHook(this);
        }
    }

    /**
     * With the mic ready, a song with lyrics waits for its lyric file (polled every 500 ms, 5 s
     * at most) and then plays with scoring; without lyrics it plays unscored.
     */
    @Override
    protected void playVideo(CommonMediaInfo mediaInfo) {
        // Cleared first so a previous song's engine cannot score this one; the early path then
        // reports canScore(false).
        mScoreImpl = null;
        if (mRecordStateCode == -1 || mediaInfo.getLyricUrl() == null || mediaInfo.getLyricUrl().isEmpty()) {
            canGenerateWorks(null);
            super.playVideo(mediaInfo);
            return;
        }
        // Drops leftover audio from the previous song before the new one is scored.
        mMusicBuffer.clear();
        mRecordBuffer.clear();
        // A lyric wait still running for an earlier play is dropped, so it can't play as well.
        if (mLyricDisposable != null) {
            mLyricDisposable.dispose();
        }
        mLyricDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // cacheLyric is called on every tick; tick 10 comes 5000 ms after the first,
                    // so at most eleven polls run before the song plays unscored.
                    CacheStateInfo cacheInfo = mCacheManager.cacheLyric(mediaInfo.getMediaId());
                    boolean ready = cacheInfo != null && cacheInfo.getCacheState() == 2;
                    if (ready || aLong >= 10) {
                        mLyricDisposable.dispose();
                        canGenerateWorks(ready ? cacheInfo.getPath() : null);
                        super.playVideo(mediaInfo);
                    }
                }, throwable -> {
                    Logger.i("歌词下载失败 " + throwable);
                    canGenerateWorks(null);
                    super.playVideo(mediaInfo);
                });
    }

    @Override
    protected void playAudio(CommonMediaInfo mediaInfo) {
        mScoreImpl = null;
        canGenerateWorks(null);
        super.playAudio(mediaInfo);
    }

    /**
     * A null or blank path leaves mScoreImpl as the caller set it, and both callers clear it
     * first; the listener learns whether an engine now exists.
     */
    private void canGenerateWorks(@Nullable String lyricPath) {
        if (lyricPath != null && !lyricPath.trim().isEmpty()) {
            mScoreImpl = mMCSDKSupplier.getScoreImpl(lyricPath, mScoreCallBack);
        }
        if (mRecordPlaybackInterface != null) {
            mRecordPlaybackInterface.canScore(mScoreImpl != null);
        }
    }

    @Override
    public void stopPlay() {
        // Also drops a pending lyric wait, so a stopped song cannot start when its lyric arrives.
        super.stopPlay();
        if (mLyricDisposable != null && !mLyricDisposable.isDisposed()) {
            mLyricDisposable.dispose();
        }
    }

    @Override
    public void release() {
        // Playback stops before the recorder and SDK are destroyed; initScore creates the supplier
        // together with the SDK manager, so the one null check covers both.
        super.release();
        if (mZenrevoMicSDKManager != null) {
            Logger.i("recDestroy = " + mZenrevoMicSDKManager.WMA_RecDestroy());
            Logger.i("destroy = " + mZenrevoMicSDKManager.WMA_Distroy());
            mMCSDKSupplier.release();
        }
    }

    @Override
    public void onPlayerPlaying() {
        super.onPlayerPlaying();
        // Recording starts after the playing state is published.
        startRecord();
    }

    @Override
    public void onPlayerPaused() {
        super.onPlayerPaused();
        stopRecord();
    }

    @Override
    public void onPlayerStop() {
        super.onPlayerStop();
        stopRecord();
    }

    private void startRecord() {
        if (mZenrevoMicSDKManager == null) {
            return;
        }
        // WMA_Resume runs for every song, but the recorder starts only when a score engine exists,
        // so unscored songs never set isRecording.
        int resume = mZenrevoMicSDKManager.WMA_Resume();
        Logger.i("WMA_Resume = " + resume);
        if (mScoreImpl != null) {
            int recStart = mZenrevoMicSDKManager.WMA_RecStart();
            Logger.i("WMA_RecStart = " + recStart);
            isRecording = resume == 0 && recStart == 0;
        }
    }

    private void stopRecord() {
        // Cleared before RecStop so that rightChannel stops reading the recorder first.
        isRecording = false;
        if (mZenrevoMicSDKManager == null) {
            return;
        }
        if (mScoreImpl != null) {
            Logger.i("WMA_RecStop = " + mZenrevoMicSDKManager.WMA_RecStop());
        }
        Logger.i("WMA_Pause = " + mZenrevoMicSDKManager.WMA_Pause());
    }

    @Override
    public int write(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
        if (writeBuffer == null || writeBuffer.length < sizeInBytes) {
            writeBuffer = new byte[sizeInBytes];
        }
        System.arraycopy(audioData, offsetInBytes, writeBuffer, 0, sizeInBytes);
        return mZenrevoMicSDKManager.WMA_Write(writeBuffer, sizeInBytes);
    }

    @Override
    public boolean needIntercept() {
        return true;
    }

    @Override
    public void leftChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
    }

    @Override
    public void defaultChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
    }

    /**
     * Feeds the score engine from the accompaniment while a scored song plays; one bad chunk must
     * not stop the audio write path.
     */
    @Override
    public void rightChannel(@NonNull byte[] audioData, int offsetInBytes, int sizeInBytes) {
        // Read once, so the check and the scoring use the same engine even if playVideo or
        // playAudio clears the field meanwhile.
        PcmRecordEngineImpl scoreImpl = mScoreImpl;
        if (isRecording && scoreImpl != null && mPlayer.isPlaying()) {
            try {
                putMusicToBuffer(audioData, offsetInBytes, sizeInBytes);
                putRecordToBuffer();
                outputBufferToScore(scoreImpl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the newest accompaniment, dropping the oldest bytes that do not fit.
     */
    private void putMusicToBuffer(byte[] audioData, int offsetInBytes, int sizeInBytes) {
        // With 1000 bytes free and a 4096-byte chunk, delSize is 3096: flip exposes the stored
        // bytes, the position skips the oldest 3096, and compact moves the rest to the front,
        // leaving exactly 4096 free.
        if (mMusicBuffer.remaining() < sizeInBytes) {
            int delSize = sizeInBytes - mMusicBuffer.remaining();
            mMusicBuffer.flip();
            mMusicBuffer.position(Math.min(mMusicBuffer.limit(), delSize));
            mMusicBuffer.compact();
        }
        mMusicBuffer.put(audioData, offsetInBytes, Math.min(sizeInBytes, mMusicBuffer.remaining()));
    }

    /**
     * Reads the mic once 480 * 20 * 2 bytes are there, dropping the oldest recorded bytes that do
     * not fit.
     */
    private void putRecordToBuffer() {
        if (mZenrevoMicSDKManager.WMA_RecGetAvail() >= 480 * 20 * 2) {
            // A negative read result becomes 0, so nothing is stored; otherwise the same
            // drop-oldest step as in putMusicToBuffer makes room.
            int size = Math.max(0, mZenrevoMicSDKManager.WMA_Read(tempRecord, 480 * 20 * 2));
            if (mRecordBuffer.remaining() < size) {
                int delSize = size - mRecordBuffer.remaining();
                mRecordBuffer.flip();
                mRecordBuffer.position(delSize);
                mRecordBuffer.compact();
            }
            mRecordBuffer.put(tempRecord, 0, size);
        }
    }

    /**
     * 4096 bytes of 44.1 kHz stereo and 2230 bytes of 48 kHz mono cover about the same time.
     */
    private void outputBufferToScore(PcmRecordEngineImpl scoreImpl) {
        // At two bytes a sample, 4096 bytes are 1024 stereo frames, 23.2 ms at 44.1 kHz, and 2230
        // bytes are 1115 mono samples, 23.2 ms at 48 kHz. One block goes out per call, and compact
        // keeps the rest for later calls.
        if (mMusicBuffer.position() >= 4096 && mRecordBuffer.position() >= 2230) {
            mMusicBuffer.flip();
            mRecordBuffer.flip();
            mMusicBuffer.get(tempMusic, 0, 4096);
            mRecordBuffer.get(tempRecord, 0, 2230);
            scoreImpl.procMusicPcmBuffer(tempMusic, 4096, tempRecord, 2230);
            mMusicBuffer.compact();
            mRecordBuffer.compact();
        }
    }

    @Override
    String getSoundMode() {
        return "MODE_KTV_ACCOMPANY";
    }

    @Override
    int getPlayMode() {
        return 1;
    }

    @Override
    int getRepeatMode() {
        return 0;
    }

    @Override
    public void playByMediaId(String mediaId) {
        if (mediaId == null || mediaId.isEmpty()) {
            Logger.i("传递的media数据不存在");
            return;
        }
        CommonMediaInfo queryType = Realm.getDefaultInstance().where(CommonMediaInfo.class)
                .equalTo("mMediaId", mediaId)
                .findFirst();

        if (queryType != null && queryType.isValid()) {
            int playIndex = mQueueItemManager.getPlayIndex();
            Logger.i("playIndex = " + playIndex);
            mQueueItemManager.addQueueItem(playIndex + 1, queryType);
            skipToNext();
        } else {
            Logger.i("查询到的数据状态异常");
        }
    }

    @Override
    protected boolean autoPlayNext() {
        // A scored song waits on its works dialog.
        if (mScoreImpl != null) {
            return false;
        }
        // With PureMic ready and a record listener, completion stays on the song so
        // onPlayerComplete can offer the record playback.
        if (PureMicAudioTrack.isInited && mRecordPlaybackInterface != null) {
            return false;
        }
        return super.autoPlayNext();
    }

    @Override
    public void onPlayerComplete() {
        // Recording stops before the engine is released, so rightChannel feeds nothing further
        // into it.
        stopRecord();
        if (mScoreImpl != null) {
            // Stopping the engine finishes the works file before it is offered.
            mMCSDKSupplier.release();
            if (mRecordPlaybackInterface != null) {
                // Reported before super.onPlayerComplete, while getPlayItem is still the finished
                // song.
                mRecordPlaybackInterface.generateWorksComplete(mQueueItemManager.getPlayItem(), mMCSDKSupplier.getCacheFilePath());
            }
        }
        super.onPlayerComplete();

        // autoPlayNext returned false whenever isInited and a listener are both set, so
        // getPlayItem here is still the song that ended.
        if (isPureMic && mRecordPlaybackInterface != null) {
            if (PureMicAudioTrack.findAudioService()) {
                PureMicAudioTrack.pause();
                PureMicAudioTrack.mayDestroyTrack();
            }

            if (PureMicAudioTrack.isInited) {
                // 弹框, 让用户确认是否播放麦上的声音
                mRecordPlaybackInterface.showRecordPlayback(mQueueItemManager.getPlayItem());
            }
        }

    }

    @Override
    public void reSing() {
        // A scored song starts over with a new score rather than seeking back.
        if (mScoreImpl != null) {
            stopPlay();
            play();
            return;
        }
        super.reSing();

        if (isPureMic && mRecordPlaybackInterface != null) {

            if (PureMicAudioTrack.findAudioService()) {

                // Recreates the track that onPlayerComplete may have destroyed, at 48000 and 2,
                // then resumes it.
                PureMicAudioTrack.mayCreateAudioTrack(48000, 2);
                PureMicAudioTrack.resume();
            }
        }
    }

    @Override
    public void setRecordPlaybackInterface(RecordPlaybackInterface recordPlaybackInterface) {
        this.mRecordPlaybackInterface = recordPlaybackInterface;
    }

    /**
     * Listener for scoring events: canScore after each play decision, currentScore per score
     * batch, generateWorksComplete with the works path, and showRecordPlayback after a PureMic
     * song ends.
     */
    public interface RecordPlaybackInterface {
        void showRecordPlayback(MediaSessionCompat.QueueItem queueItem);

        void generateWorksComplete(MediaSessionCompat.QueueItem queueItem, String worksPath);

        void canScore(boolean canScore);

        void currentScore(float score);
    }

}
