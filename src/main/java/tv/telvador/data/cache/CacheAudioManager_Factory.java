/*
 * Dagger Factory for CacheAudioManager. It keeps providers for the cache directory and the OkHttp
 * client, and builds a new manager from them on each get call. Each such manager creates the
 * music, acc and lyric folders in its constructor when they are absent.
 */
package tv.telvador.data.cache;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CacheAudioManager_Factory implements Factory<CacheAudioManager> {
  private final Provider<File> cacheDirProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CacheAudioManager_Factory(
      Provider<File> cacheDirProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.cacheDirProvider = cacheDirProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CacheAudioManager get() {
    return new CacheAudioManager(cacheDirProvider.get(), okHttpClientProvider.get());
  }

  public static CacheAudioManager_Factory create(
      Provider<File> cacheDirProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CacheAudioManager_Factory(cacheDirProvider, okHttpClientProvider);
  }
}
