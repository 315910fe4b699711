/*
 * Sets the cacheDir field of a BasePlaybackManager: injectMembers takes one File from the provider
 * on each call and hands it to injectCacheDir, which assigns the field directly.
 */
package tv.telvador.playback.playbackmanager.impl;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class BasePlaybackManager_MembersInjector implements MembersInjector<BasePlaybackManager> {

  private final Provider<File> cacheDirProvider;

  public BasePlaybackManager_MembersInjector(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  public static MembersInjector<BasePlaybackManager> create(Provider<File> cacheDirProvider) {
    return new BasePlaybackManager_MembersInjector(cacheDirProvider);
  }

  @Override
  public void injectMembers(BasePlaybackManager instance) {
    injectCacheDir(instance, cacheDirProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector.
   */
  public static void injectCacheDir(BasePlaybackManager instance, File cacheDir) {
    instance.cacheDir = cacheDir;
  }
}
