/*
 * Previews CommonMediaInfo items with play mode 1, repeat mode 2 and the "MODE_KTV_ORIGINAL" sound
 * mode. If the player is paused, play() resumes it. Otherwise it sets the current queue item's
 * metadata with an unset time, reads the current media info, and lets
 * MediaMetaDataUtils.playOrCommand, given the VIP flag, choose video or audio. seekTo bounds the
 * requested position by 0 and the player's duration. playByMediaId and resetPlayList fill the
 * queue held in mQueueItemManager. This class also forwards a TextureView to the player.
 */
package tv.telvador.playback.playbackmanager.impl;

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
import tv.telvador.playback.playbackmanager.util.LimitUtils;
import tv.telvador.playback.utils.MediaMetaDataUtils;

public class ListPreviewPlaybackManager extends BasePlaybackManager {

    @Inject
    public ListPreviewPlaybackManager(@AppContext Context context, CacheAudioManager cacheAudioManager) {
        super(context, cacheAudioManager);
    }

    @Override
    public void play() {
        Logger.i("play");
        // The resume branch skips the metadata update and the media lookup.
        if (mPlayer.isPaused()) {
            mPlayer.resume();
        } else {
            MediaSessionCompat.QueueItem queueItem = mQueueItemManager.getPlayItem();
            // C.TIME_UNSET is ExoPlayer's constant for an unknown time value.
            mQueueItemManager.setMediaMateData(queueItem, C.TIME_UNSET);
            CommonMediaInfo commonMediaInfo = currentCommonMediaInfo();
            // Returning here keeps the metadata update above while nothing starts playing.
            if (EmptyUtils.isEmpty(commonMediaInfo)) {
                Logger.i("can't get play info.");
                return;
            }

            // isVip comes from the base class, so the chosen command depends on both the media
            // item and the VIP state.
            int playOrCommand = MediaMetaDataUtils.playOrCommand(commonMediaInfo, isVip);
            Logger.i("play command = " + playOrCommand);
            // 1 plays video and 2 audio; any other value returns with nothing played.
            switch (playOrCommand) {
                case 1:
                    playVideo(commonMediaInfo);
                    break;
                case 2:
                    playAudio(commonMediaInfo);
                    break;
            }
        }
    }

    @Override
    public void seekTo(long pos) {
        Logger.i("pos = " + pos);
        // takeValueByLimit gets 0 and the player's current duration as the bounds for the
        // requested position before seeking.
        pos = LimitUtils.takeValueByLimit(pos, 0L, mPlayer.getDuration());
        mPlayer.seekTo(pos);
    }

    @Override
    public void playByMediaId(String id) {
        if (id == null || id.isEmpty()) {
            Logger.i("传递的media数据不存在");
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // Only the first item whose mMediaId matches is used. A null or invalid result ends the
        // call with nothing queued or played.
        CommonMediaInfo commonMediaInfo = realm.where(CommonMediaInfo.class).equalTo("mMediaId", id).findFirst();
        if (commonMediaInfo == null || !commonMediaInfo.isValid()) {
            Logger.i("查询到的数据状态异常");
            return;
        }
        mQueueItemManager.addQueueItem(commonMediaInfo);
        // The item just added is expected at the last index. For example, a queue of two grows to
        // three, and playByIndex(2) is called.
        int index = mQueueItemManager.getQueueItemList().size() - 1;
        Logger.i("next playIndex = " + index);
        playByIndex(index);
    }

    /**
     * 设置主界面显示的SurfaceView
     *
     * @param svContent 播放歌曲的SurfaceView
     */
    @Override
    public void setSurfaceView(SurfaceView svContent) {
        if (mPlayer != null) {
            mPlayer.setSurfaceView(svContent);
        }
    }

    @Override
    public void setTextureView(TextureView textureView) {
        // As with setSurfaceView, the view is ignored if no player exists yet.
        if (mPlayer != null) {
            mPlayer.setTextureView(textureView);
        }
    }


    /**
     * 重置播放列表
     *
     * @param commonMediaInfoList 进行播放的CommonMediaInfo List
     */
    public void resetPlayList(List<CommonMediaInfo> commonMediaInfoList) {
        // A null queue manager makes this call do nothing.
        if (mQueueItemManager != null) {
            mQueueItemManager.resetQueueItemList(commonMediaInfoList);
        }
    }

    @Override
    int getPlayMode() {
        // Play mode 1 here, against 0 in ListPlaybackManager, and the original sound mode are what
        // set this manager apart.
        return 1;
    }

    @Override
    int getRepeatMode() {
        return 2;
    }

    @Override
    String getSoundMode() {
        return "MODE_KTV_ORIGINAL";
    }
}
