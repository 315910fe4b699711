package tv.telvador.playback.playbackmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.SurfaceView;

import com.gcssloop.logger.Logger;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;
import tv.telvador.playback.playbackmanager.puremic.PureMicAudioTrack;

/**
 * KTV manager: play mode 1, so seeking is refused and sound-mode changes are allowed. Repeat mode
 * is 0 and playback starts on accompaniment.
 */
public class KtvPlaybackManager extends BasePlaybackManager {

    private RecordPlaybackInterface mRecordPlaybackInterface = null;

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
        // Attaches the session as the activity's media controller once the base constructor has
        // created it.
        bindActivity(act);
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
        // Null or empty ids are logged and ignored.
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
            // The found media is inserted right after the current item, then skipToNext jumps to
            // it.
            mQueueItemManager.addQueueItem(playIndex + 1, queryType);
            skipToNext();
        } else {
            Logger.i("查询到的数据状态异常");
        }
    }

    /**
     * With pure mic ready and a record interface set, completion does not advance, so the user can
     * be offered record playback.
     */
    @Override
    protected boolean autoPlayNext() {
        if (PureMicAudioTrack.isInited && mRecordPlaybackInterface != null) {
            return false;
        }
        return super.autoPlayNext();
    }

    @Override
    public void onPlayerComplete() {
        // The base call runs first, publishing STOPPED and possibly skipping, before the pure-mic
        // track is released.
        super.onPlayerComplete();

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
        super.reSing();

        if (isPureMic && mRecordPlaybackInterface != null) {

            if (PureMicAudioTrack.findAudioService()) {

                // Recreates and resumes the pure-mic track that onPlayerComplete or stopPlay may
                // have destroyed.
                PureMicAudioTrack.mayCreateAudioTrack(48000, 2);
                PureMicAudioTrack.resume();
            }
        }
    }

    @Override
    public void setRecordPlaybackInterface(RecordPlaybackInterface recordPlaybackInterface) {
        this.mRecordPlaybackInterface = recordPlaybackInterface;
    }

    public interface RecordPlaybackInterface {
        void showRecordPlayback(MediaSessionCompat.QueueItem queueItem);

        void generateWorksComplete(MediaSessionCompat.QueueItem queueItem, String worksPath);

        void canScore(boolean canScore);

        void currentScore(float score);
    }

}
