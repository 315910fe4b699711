/*
 * Picks the playback manager for a play request by its mode: mode 1 builds a KtvPlaybackManager,
 * and every other mode builds a ListPlaybackManager. Both get the same activity, media list,
 * index, surface, audio cache manager and playback callback, so callers change behaviour only
 * through the mode.
 */
package tv.telvador.playback.playbackmamager;

import android.app.Activity;
import android.view.SurfaceView;

import java.io.File;
import java.util.List;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.utils.Constants;
import tv.telvador.playback.playback_manager.IPlaybackManager;
import tv.telvador.playback.playback_manager.impl.KtvPlaybackManager;
import tv.telvador.playback.playback_manager.impl.ListPlaybackManager;
import tv.telvador.playback.playback_manager.port.PlaybackInterface;

/**
 * <p>
 * 创建相应的播放管理器
 */
public class PlaybackManagerFactory {

    /**
     * 创建播放管理器并返回
     */
    public static IPlaybackManager createPlaybackManager(Activity activity,
                                                         List<CommonMediaInfo> commonMediaInfo,
                                                         int index,
                                                         SurfaceView surfaceView,
                                                         @Constants.PlaybackMode int playbackMode,
                                                         File dir,
                                                         CacheManager cacheManager,
                                                         CacheAudioManager cacheAudioManager,
                                                         PlaybackInterface playbackInterface) {
        // 模式 1 为 KTV 播放，其余为列表播放
        if (playbackMode != 1) {
            // Any mode other than 1 lands here, so an unexpected mode value still yields a list
            // manager rather than an error.
            return new ListPlaybackManager(activity,
                    commonMediaInfo,
                    index,
                    surfaceView,
                    cacheAudioManager,
                    playbackInterface
            );
        } else {
            // Receives the same arguments in the same order as the list manager; the index is
            // passed through unchanged and is not checked against the list size.
            return new KtvPlaybackManager(activity,
                    commonMediaInfo,
                    index,
                    surfaceView,
                    cacheAudioManager,
                    playbackInterface);
        }
    }
}
