/*
 * Builds ListPreviewPlaybackManager objects for Dagger. The constructor gets a Context and a
 * CacheAudioManager from their providers. The cache directory is then set through
 * BasePlaybackManager_MembersInjector. Each get() asks all three providers again, so whether
 * objects are shared depends on how those providers are bound.
 */
package tv.telvador.playback.playbackmanager.impl;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import tv.telvador.data.cache.CacheAudioManager;

public final class ListPreviewPlaybackManager_Factory implements Factory<ListPreviewPlaybackManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheAudioManager> cacheAudioManagerProvider;

  private final Provider<File> cacheDirProvider;

  public ListPreviewPlaybackManager_Factory(
      Provider<Context> contextProvider,
      Provider<CacheAudioManager> cacheAudioManagerProvider,
      Provider<File> cacheDirProvider) {
    this.contextProvider = contextProvider;
    this.cacheAudioManagerProvider = cacheAudioManagerProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public ListPreviewPlaybackManager get() {
    ListPreviewPlaybackManager instance =
        new ListPreviewPlaybackManager(contextProvider.get(), cacheAudioManagerProvider.get());
    // This runs after construction, so the cache directory is not yet set while the
    // ListPreviewPlaybackManager constructor runs.
    BasePlaybackManager_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    return instance;
  }

  public static ListPreviewPlaybackManager_Factory create(
      Provider<Context> contextProvider,
      Provider<CacheAudioManager> cacheAudioManagerProvider,
      Provider<File> cacheDirProvider) {
    // create keeps the providers and does not call them until get() runs.
    return new ListPreviewPlaybackManager_Factory(contextProvider, cacheAudioManagerProvider, cacheDirProvider);
  }

  /** Proxies {@link ListPreviewPlaybackManager#ListPreviewPlaybackManager(Context, CacheAudioManager)}. */
  public static ListPreviewPlaybackManager newListPreviewPlaybackManager(
      Context context, CacheAudioManager cacheAudioManager) {
    // Unlike get(), this proxy leaves the cache directory unset.
    return new ListPreviewPlaybackManager(context, cacheAudioManager);
  }
}
