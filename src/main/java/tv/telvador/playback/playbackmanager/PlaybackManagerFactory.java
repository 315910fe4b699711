/*
 * Builds and starts a playback manager for a queue of media. Mode 1 yields a KtvPlaybackManager,
 * which also gets its scoring set up from the cache directory and cache manager. Any other mode
 * yields a ListPlaybackManager. Both receive the same activity, queue, start index, surface, audio
 * cache and callback interface. Each is then given the VIP flag and told to play before it is
 * returned.
 */
package tv.telvador.playback.playbackmanager;

import android.app.Activity;
import android.view.SurfaceView;

import java.io.File;
import java.util.List;

import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.utils.Constants;
import tv.telvador.playback.playbackmanager.impl.BasePlaybackManager;
import tv.telvador.playback.playbackmanager.impl.KtvPlaybackManager;
import tv.telvador.playback.playbackmanager.impl.ListPlaybackManager;
import tv.telvador.playback.playbackmanager.port.PlaybackInterface;

public class PlaybackManagerFactory {


   public static BasePlaybackManager createPlaybackManager(Activity supportActivity,
                                                           List<CommonMediaInfo> dataQueue,
                                                           int index, SurfaceView mSurfaceView,
                                                           @Constants.PlaybackMode int mode,
                                                           File cacheDir,
                                                           CacheManager mCacheManager,
                                                           CacheAudioManager mCacheAudioManager,
                                                           PlaybackInterface mPlaybackInterface,
                                                           boolean isVip) {

      BasePlaybackManager manager = null;

      // Only mode 1 counts as KTV, so any other value falls back to list playback; cacheDir and
      // mCacheManager go unused in that branch.
      if (mode != 1) {

         manager = new ListPlaybackManager(supportActivity, dataQueue, index, mSurfaceView,
              mCacheAudioManager, mPlaybackInterface);
      } else {
         KtvPlaybackManager ktvManager = new KtvPlaybackManager(supportActivity, dataQueue, index, mSurfaceView,
              mCacheAudioManager, mPlaybackInterface);
         // Runs before setVip and play below, so the KTV manager is configured before playback is
         // started.
         ktvManager.initScore(supportActivity, cacheDir, mCacheManager);
         manager = ktvManager;
      }
      manager.setVip(isVip);
      // Callers receive a manager on which play has already been called.
      manager.play();
      return manager;
   }

}
