/*
 * Sets the cache directory on a ListPreviewPlaybackManager that already exists. It passes the work
 * to BasePlaybackManager_MembersInjector, because the field is declared for injection in the base
 * class.
 */
package tv.telvador.playback.playbackmanager.impl;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class ListPreviewPlaybackManager_MembersInjector
    implements MembersInjector<ListPreviewPlaybackManager> {
  private final Provider<File> cacheDirProvider;

  public ListPreviewPlaybackManager_MembersInjector(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public void injectMembers(ListPreviewPlaybackManager instance) {
    // The provider is asked once per injectMembers call.
    BasePlaybackManager_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
  }

  public static MembersInjector<ListPreviewPlaybackManager> create(Provider<File> cacheDirProvider) {
    return new ListPreviewPlaybackManager_MembersInjector(cacheDirProvider);
  }
}
