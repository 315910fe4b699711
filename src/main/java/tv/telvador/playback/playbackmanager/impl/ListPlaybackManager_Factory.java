/*
 * Builds ListPlaybackManager objects for Dagger. The constructor gets a Context and a
 * CacheAudioManager from their providers. The cache directory is set afterwards through
 * BasePlaybackManager_MembersInjector. Each get() call asks all three providers again, so whether
 * objects are shared depends on the provider bindings.
 */
package tv.telvador.playback.playbackmanager.impl;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import tv.telvador.data.cache.CacheAudioManager;

public final class ListPlaybackManager_Factory implements Factory<ListPlaybackManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheAudioManager> cacheAudioManagerProvider;

  private final Provider<File> cacheDirProvider;

  public ListPlaybackManager_Factory(
      Provider<Context> contextProvider,
      Provider<CacheAudioManager> cacheAudioManagerProvider,
      Provider<File> cacheDirProvider) {
    this.contextProvider = contextProvider;
    this.cacheAudioManagerProvider = cacheAudioManagerProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public ListPlaybackManager get() {
    ListPlaybackManager instance =
        new ListPlaybackManager(contextProvider.get(), cacheAudioManagerProvider.get());
    // Field injection runs after construction, so the ListPlaybackManager constructor runs before
    // the cache directory is set here.
    BasePlaybackManager_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    return instance;
  }

  public static ListPlaybackManager_Factory create(
      Provider<Context> contextProvider,
      Provider<CacheAudioManager> cacheAudioManagerProvider,
      Provider<File> cacheDirProvider) {
    // create stores the providers and calls none of them until get() runs.
    return new ListPlaybackManager_Factory(contextProvider, cacheAudioManagerProvider, cacheDirProvider);
  }

  /** Proxies {@link ListPlaybackManager#ListPlaybackManager(Context, CacheAudioManager)}. */
  public static ListPlaybackManager newListPlaybackManager(
      Context context, CacheAudioManager cacheAudioManager) {
    // This proxy skips the cache directory step that get() performs.
    return new ListPlaybackManager(context, cacheAudioManager);
  }
}
