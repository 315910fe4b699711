/*
 * KTV variant of the playback manager: it starts in accompaniment sound mode with repeat mode 0
 * and play mode 1, so seeks are refused and the sound mode can be switched. A song requested by
 * media id is looked up in the default Realm, inserted right after the current queue position and
 * started at once through skipToNext.
 */
package tv.telvador.playback.playback_manager.impl;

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
import tv.telvador.playback.playback_manager.port.PlaybackInterface;

/**
 * KTV 播放管理类
 */
public class KtvPlaybackManager extends BasePlaybackManager {
    /**
     * Used by dependency injection; starts with an empty queue and no surface or listener.
     */
    @Inject
    public KtvPlaybackManager(@AppContext Context context, CacheAudioManager cacheAudioManager) {
        super(context, cacheAudioManager);
    }

    public KtvPlaybackManager(Activity activity,
                              List<CommonMediaInfo> playQueue,
                              int index,
                              SurfaceView surfaceView,
                              CacheAudioManager cacheAudioManager,
                              PlaybackInterface ktvPlaybackInterface) {

        super(activity, playQueue, index, surfaceView, cacheAudioManager, ktvPlaybackInterface);
    }

    @Override
    String getSoundMode() {
        return "MODE_KTV_ACCOMPANY";
    }

    @Override
    int getRepeatMode() {
        return 0;
    }

    // KTV 播放模式
    @Override
    int getPlayMode() {
        return 1;
    }

    @Override
    public void playByMediaId(String mediaId) {
        if (mediaId != null && !mediaId.isEmpty()) {
            Realm defaultInstance = Realm.getDefaultInstance();
            CommonMediaInfo commonMediaInfo = defaultInstance.where(CommonMediaInfo.class)
                    .equalTo("mMediaId", mediaId)
                    .findFirst();

            // Items not found or no longer valid in Realm are only logged, leaving the queue
            // unchanged.
            if (commonMediaInfo != null && commonMediaInfo.isValid()) {
                int playIndex = mQueueItemManager.getPlayIndex();
                Logger.i("playIndex = " + playIndex);
                // Inserting at playIndex + 1 (position 4 when index 3 is playing) puts the
                // requested song next, and skipToNext stops the current one and plays it.
                mQueueItemManager.addQueueItem(playIndex + 1, commonMediaInfo);
                skipToNext();
            } else {
                Logger.i("\u67e5\u8be2\u5230\u7684\u6570\u636e\u72b6\u6001\u5f02\u5e38");
            }
        } else {
            Logger.i("\u4f20\u9012\u7684media\u6570\u636e\u4e0d\u5b58\u5728");
        }
    }
}
