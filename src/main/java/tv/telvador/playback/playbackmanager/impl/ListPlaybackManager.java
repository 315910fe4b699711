/*
 * Plays a list of CommonMediaInfo items through the BasePlaybackManager machinery, using play mode
 * 0, repeat mode 2 and the "MODE_KTV_DEFAULT" sound mode. Media reach the queue held in
 * mQueueItemManager in two ways. playByMediaId looks one item up in Realm, adds it to the queue
 * and plays it by its index. resetPlayList replaces the whole queue with a new list.
 */
package tv.telvador.playback.playbackmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceView;

import com.gcssloop.logger.Logger;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.di.qualifiers.AppContext;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;

public class ListPlaybackManager extends BasePlaybackManager {

    @Inject
    public ListPlaybackManager(@AppContext Context context, CacheAudioManager cacheAudioManager) {
        super(context, cacheAudioManager);
    }

    public ListPlaybackManager(Activity activity, List<CommonMediaInfo> commonMediaInfoList, int defPlayIndex, SurfaceView surfaceView, CacheAudioManager cacheAudioManager, PlaybackInterface playbackInterface) {
        super(activity, commonMediaInfoList, defPlayIndex, surfaceView, cacheAudioManager, playbackInterface);
        // Only this constructor calls bindActivity; the injected constructor binds no activity.
        bindActivity(activity);
    }

    @Override
    public void playByMediaId(String id) {
        if (id == null || id.isEmpty()) {
            Logger.i("传递的media数据不存在");
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // The query matches the mMediaId field and keeps the first hit. A null or no longer valid
        // result ends the call with nothing queued or played.
        CommonMediaInfo commonMediaInfo = realm.where(CommonMediaInfo.class).equalTo("mMediaId", id).findFirst();
        if (commonMediaInfo == null || !commonMediaInfo.isValid()) {
            Logger.i("查询到的数据状态异常");
            return;
        }
        mQueueItemManager.addQueueItem(commonMediaInfo);
        // size minus one points at the last queue entry, where the newly added item is expected.
        // For example, with three items queued before, the queue holds four and playByIndex(3) is
        // called.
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
        // With no player yet, the surface is dropped rather than kept for later.
        if (mPlayer != null) {
            mPlayer.setSurfaceView(svContent);
        }
    }

    /**
     * 重置播放列表
     *
     * @param commonMediaInfoList 进行播放的CommonMediaInfo List
     */
    public void resetPlayList(List<CommonMediaInfo> commonMediaInfoList) {
        mQueueItemManager.resetQueueItemList(commonMediaInfoList);
    }

    @Override
    int getPlayMode() {
        // Returns 0 where ListPreviewPlaybackManager returns 1; both return repeat mode 2.
        return 0;
    }

    @Override
    int getRepeatMode() {
        return 2;
    }

    @Override
    String getSoundMode() {
        return "MODE_KTV_DEFAULT";
    }
}
