/*
 * Sets up list play with the default channel map, repeat mode ALL and play mode 0, so seeking is
 * allowed and sound-mode changes are refused, and starts playback once built. A requested media id
 * is looked up in Realm, appended to the end of the queue and played at once.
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
 * 列表播放管理类
 */
public class ListPlaybackManager extends BasePlaybackManager {

    public ListPlaybackManager(Activity activity, List<CommonMediaInfo> list, int playIndex, final SurfaceView surfaceView) {
        super(activity, list, playIndex, surfaceView);
        //通知播放器准备播放
        play();
    }

    @Override
    String getSoundMode() {
        return "MODE_KTV_DEFAULT";
    }

    @PlaybackStateCompat.RepeatMode
    @Override
    int getRepeatMode() {
        return PlaybackStateCompat.REPEAT_MODE_ALL;
    }

    @Override
    int getPlayMode() {
        return 0;
    }

    /**
     * MediaId插播并立即切换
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

        mQueueItemManager.addQueueItem(mediaInfo);
        // The appended item is last, e.g. a queue grown to 4 items plays index 3; playByIndex does
        // nothing if that index is already playing.
        int playIndex = mQueueItemManager.getQueueItemList().size() - 1;
        Logger.i("next playIndex = " + playIndex);
        playByIndex(playIndex);
    }
}
