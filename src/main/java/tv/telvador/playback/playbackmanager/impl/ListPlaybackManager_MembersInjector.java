/*
 * Sets the cache directory on a ListPlaybackManager that already exists by passing the work to
 * BasePlaybackManager_MembersInjector, where the field's injection is defined.
 */
package tv.telvador.playback.playbackmanager.impl;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class ListPlaybackManager_MembersInjector
    implements MembersInjector<ListPlaybackManager> {
  private final Provider<File> cacheDirProvider;

  public ListPlaybackManager_MembersInjector(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public void injectMembers(ListPlaybackManager instance) {
    // The provider is asked again on every injectMembers call.
    BasePlaybackManager_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
  }

  public static MembersInjector<ListPlaybackManager> create(Provider<File> cacheDirProvider) {
    return new ListPlaybackManager_MembersInjector(cacheDirProvider);
  }
}
