/*
 * Plays a preview list through the shared playback base, with a fixed sound mode, repeat mode and
 * play mode. Callers either replace the queue with resetPlayList or append one stored item by id
 * with playByMediaId, which then plays the appended entry by its index. play resumes a paused
 * player or starts the queue's current item, and seekTo moves within the clip. Queue state lives
 * in the base class's queue manager, and video goes to whichever surface or texture view is
 * attached.
 */
package tv.telvador.playback.playback_manager.impl;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.SurfaceView;
import android.view.TextureView;

import com.gcssloop.logger.Logger;

import com.google.android.exoplayer2.C;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.empty.EmptyUtils;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.playback_manager.util.LimitUtils;
import tv.telvador.playback.utils.MediaMetaDataUtils;

public class ListPreviewPlaybackManager extends BasePlaybackManager {

    @Override
    public void play() {
        Logger.i("play");
        // A paused player is resumed in place, so the queue item and its metadata are not rebuilt.
        if (mPlayer.isPaused()) {
            mPlayer.resume();
        } else {
            MediaSessionCompat.QueueItem queueItem = mQueueItemManager.getPlayItem();
            //根据当前queueitem数据设置metadata
            mQueueItemManager.setMediaMateData(queueItem, C.TIME_UNSET);
            CommonMediaInfo mediaInfo = currentCommonMediaInfo();
            if (EmptyUtils.isEmpty(mediaInfo)) {
                Logger.i("can't get play info.");
            } else {
                int action = MediaMetaDataUtils.playOrCommand(mediaInfo, isVip);
                Logger.i("play command = " + action);
                // Only command 1 starts playback here; any other value from playOrCommand is just
                // logged and nothing plays.
                if (action == 1) {
                    playVideo(mediaInfo);
                }
            }
        }
    }

    @Override
    String getSoundMode() {
        return "MODE_KTV_ORIGINAL";
    }

    @Override
    int getRepeatMode() {
        return 2;
    }

    @Override
    int getPlayMode() {
        return 1;
    }

    @Override
    public void seekTo(long pos) {
        Logger.i("pos = " + pos);
        // The requested position goes through LimitUtils with bounds 0 and the player's current
        // duration before the seek.
        pos = LimitUtils.takeValueByLimit(pos, 0L, mPlayer.getDuration());
        mPlayer.seekTo(pos);
    }

    @Inject
    public ListPreviewPlaybackManager(@AppContext Context context, CacheAudioManager audioManager) {
        super(context,audioManager);
    }

    @Override
    public void playByMediaId(String mediaId) {
        //没有 存在的值取消
        if (mediaId == null || mediaId.isEmpty()) {
            Logger.i("传递的media数据不存在");
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // Takes the first stored record whose mMediaId matches; it must still be valid before it
        // is queued.
        CommonMediaInfo saveCommonMediaInfo = realm.where(CommonMediaInfo.class).equalTo("mMediaId", mediaId).findFirst();
        if (saveCommonMediaInfo == null || !saveCommonMediaInfo.isValid()) {
            Logger.i("查询到的数据状态异常");
            return;
        }
        mQueueItemManager.addQueueItem(saveCommonMediaInfo);//本地添加media数据
        // The item was just appended, so the last index is its place: a queue holding three items
        // after the add gives index 2.
        int newMediaIndex = mQueueItemManager.getQueueItemList().size() - 1;
        Logger.i("next playIndex = " + newMediaIndex);
        playByIndex(newMediaIndex);
    }

    /**
     * 设置surfaceView
     */
    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        // With no player yet, the view is dropped rather than kept for later.
        if (mPlayer != null) mPlayer.setSurfaceView(surfaceView);
    }

    /**
     * 设置textureView
     */
    @Override
    public void setTextureView(TextureView textureView) {
        if (mPlayer != null) mPlayer.setTextureView(textureView);
    }

    /**
     * 向当前播放器设置数据源，是覆盖而不是添加
     */
    public void resetPlayList(List<CommonMediaInfo> initPlayList) {
        if(mQueueItemManager!=null)mQueueItemManager.resetQueueItemList(initPlayList);
    }

}
