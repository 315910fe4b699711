/*
 * Sets the cache directory on a KtvPlaybackManager that already exists. The work is handed to
 * BasePlaybackManager_MembersInjector, so the injected field belongs to the base class.
 */
package tv.telvador.playback.playbackmanager.impl;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class KtvPlaybackManager_MembersInjector
    implements MembersInjector<KtvPlaybackManager> {
  private final Provider<File> cacheDirProvider;

  public KtvPlaybackManager_MembersInjector(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public void injectMembers(KtvPlaybackManager instance) {
    // The provider is asked once for each injectMembers call.
    BasePlaybackManager_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
  }

  public static MembersInjector<KtvPlaybackManager> create(Provider<File> cacheDirProvider) {
    return new KtvPlaybackManager_MembersInjector(cacheDirProvider);
  }
}
