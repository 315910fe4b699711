/*
 * Sets up KTV play: the sound mode comes from preferences with accompaniment as default, repeat
 * mode is NONE, play mode 1 forbids seeking, and playback starts as soon as the base constructor
 * finishes. A requested media id is looked up in Realm, inserted right after the current item and
 * skipped to.
 */
package tv.telvador.playback.playbackmamager.impl;

import android.app.Activity;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;

import com.gcssloop.logger.Logger;

import io.realm.Realm;

import java.util.List;

import tv.telvador.data.realm.media.CommonMediaInfo;

/**
 * KTV播放管理类
 */
public class KtvPlaybackManager extends BasePlaybackManager {

    public KtvPlaybackManager(Activity activity, List<CommonMediaInfo> list, int playIndex, final SurfaceView surfaceView) {
        super(activity, list, playIndex, surfaceView);
        play();
    }

    @Override
    String getSoundMode() {
        String mSoundMode = "MODE_KTV_ACCOMPANY";
        // The base constructor assigns the preferences before calling this, so the mode saved by
        // setSoundMode is read back.
        if (mPlaybackSharePreferences != null) {
            mSoundMode = mPlaybackSharePreferences.getString("KEY_SHARE_PREFERENCES_REPEAT_MODE", "MODE_KTV_ACCOMPANY");
            Logger.i("获取原唱伴奏模式 = " + mSoundMode);
        }
        return mSoundMode;
    }

    @PlaybackStateCompat.RepeatMode
    @Override
    int getRepeatMode() {
        return PlaybackStateCompat.REPEAT_MODE_NONE;
    }

    @Override
    int getPlayMode() {
        return 1;
    }

    /**
     * 插播歌曲
     *
     * @param mediaId
     */
    @Override
    protected void playByMediaId(String mediaId) {
        if (mediaId == null || mediaId.isEmpty()) {
            Logger.i("传递的media数据不存在");
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        CommonMediaInfo mediaInfo = realm.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();

        if (mediaInfo == null || !mediaInfo.isValid()) {
            Logger.i("查询到的数据状态异常");
            return;
        }

        int playIndex = mQueueItemManager.getPlayIndex();
        Logger.i("playIndex = " + playIndex);
        // Inserted after the current item, e.g. current index 2 puts the new item at 3, and
        // skipToNext then stops the current song and plays from the queue.
        mQueueItemManager.addQueueItem(playIndex + 1, mediaInfo);
        skipToNext();
    }
}
