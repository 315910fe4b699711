/*
 * Builds CacheManager instances for the injection framework by pulling each constructor argument
 * from its own Provider on every get() call. The two File providers go in a fixed order, media
 * cache directory first and image directory second, because both have the same type.
 */
package tv.telvador.data.cache;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.di.AppCacheInfo;

/**
 * Holds providers rather than values, so each get() fetches fresh arguments and constructs a new
 * CacheManager with its own download state.
 */
public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> cacheImageDirProvider;

  private final Provider<StatisticsAPI> statisticsAPIProvider;

  private final Provider<AppCacheInfo> appCacheInfoProvider;

  public CacheManager_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> cacheDirProvider,
      Provider<File> cacheImageDirProvider,
      Provider<StatisticsAPI> statisticsAPIProvider,
      Provider<AppCacheInfo> appCacheInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.cacheImageDirProvider = cacheImageDirProvider;
    this.statisticsAPIProvider = statisticsAPIProvider;
    this.appCacheInfoProvider = appCacheInfoProvider;
  }

  @Override
  public CacheManager get() {
    return new CacheManager(
        okHttpClientProvider.get(),
        cacheDirProvider.get(),
        cacheImageDirProvider.get(),
        statisticsAPIProvider.get(),
        appCacheInfoProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; its argument order has to match the
   * order get() passes on to CacheManager.
   */
  public static CacheManager_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> cacheDirProvider,
      Provider<File> cacheImageDirProvider,
      Provider<StatisticsAPI> statisticsAPIProvider,
      Provider<AppCacheInfo> appCacheInfoProvider) {
    return new CacheManager_Factory(
        okHttpClientProvider,
        cacheDirProvider,
        cacheImageDirProvider,
        statisticsAPIProvider,
        appCacheInfoProvider);
  }
}
