/*
 * Builds ListPreviewPlaybackManager instances for Dagger from a context provider and a
 * CacheAudioManager provider. Each get() call asks both providers again and constructs a new
 * manager, so any reuse must come from the providers or the component; create is a static shortcut
 * for the constructor.
 */
package tv.telvador.playback.playback_manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.telvador.data.cache.CacheAudioManager;

public final class ListPreviewPlaybackManager_Factory implements Factory<ListPreviewPlaybackManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheAudioManager> cacheAudioManagerProvider;

  public ListPreviewPlaybackManager_Factory(
      Provider<Context> contextProvider, Provider<CacheAudioManager> cacheAudioManagerProvider) {
    this.contextProvider = contextProvider;
    this.cacheAudioManagerProvider = cacheAudioManagerProvider;
  }

  @Override
  public ListPreviewPlaybackManager get() {
    return new ListPreviewPlaybackManager(
        contextProvider.get(), cacheAudioManagerProvider.get());
  }

  public static ListPreviewPlaybackManager_Factory create(
      Provider<Context> contextProvider, Provider<CacheAudioManager> cacheAudioManagerProvider) {
    return new ListPreviewPlaybackManager_Factory(contextProvider, cacheAudioManagerProvider);
  }
}
