/*
 * Builds KtvPlaybackManager objects for Dagger in two steps. First the constructor gets a Context
 * and a CacheAudioManager from their providers. Then the cache directory is set through
 * BasePlaybackManager_MembersInjector. Each get() asks all three providers again, so whether
 * objects are shared depends on how those providers are bound.
 */
package tv.telvador.playback.playbackmanager.impl;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import tv.telvador.data.cache.CacheAudioManager;

public final class KtvPlaybackManager_Factory implements Factory<KtvPlaybackManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheAudioManager> cacheAudioManagerProvider;

  private final Provider<File> cacheDirProvider;

  public KtvPlaybackManager_Factory(
      Provider<Context> contextProvider,
      Provider<CacheAudioManager> cacheAudioManagerProvider,
      Provider<File> cacheDirProvider) {
    this.contextProvider = contextProvider;
    this.cacheAudioManagerProvider = cacheAudioManagerProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public KtvPlaybackManager get() {
    KtvPlaybackManager instance =
        new KtvPlaybackManager(contextProvider.get(), cacheAudioManagerProvider.get());
    // The cache directory arrives only after the constructor has returned, so the constructor
    // itself never sees it set by this factory.
    BasePlaybackManager_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    return instance;
  }

  public static KtvPlaybackManager_Factory create(
      Provider<Context> contextProvider,
      Provider<CacheAudioManager> cacheAudioManagerProvider,
      Provider<File> cacheDirProvider) {
    // create only wraps the three providers and does not call any of them until get() runs.
    return new KtvPlaybackManager_Factory(contextProvider, cacheAudioManagerProvider, cacheDirProvider);
  }

  /** Proxies {@link KtvPlaybackManager#KtvPlaybackManager(Context, CacheAudioManager)}. */
  public static KtvPlaybackManager newKtvPlaybackManager(
      Context context, CacheAudioManager cacheAudioManager) {
    // Unlike get(), this proxy builds the manager without setting the cache directory.
    return new KtvPlaybackManager(context, cacheAudioManager);
  }
}
