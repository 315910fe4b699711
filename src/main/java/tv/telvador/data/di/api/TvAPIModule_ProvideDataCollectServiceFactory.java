/*
 * Builds the statistics service from two inputs, a Retrofit instance and a base URL string, both
 * resolved from providers on each get() and handed to the module's provideDataCollectService.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.statistics.IStatisticsService;

public final class TvAPIModule_ProvideDataCollectServiceFactory
    implements Factory<IStatisticsService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<String> baseUrlProvider;

  public TvAPIModule_ProvideDataCollectServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public IStatisticsService get() {
    // Java evaluates the arguments left to right, so Retrofit is requested before the base URL; if
    // either provider throws, the module is never called, and a null service throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDataCollectService(retrofitProvider.get(), baseUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideDataCollectServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
    return new TvAPIModule_ProvideDataCollectServiceFactory(module, retrofitProvider, baseUrlProvider);
  }

  /**
   * Direct variant taking both values already resolved, with the same null check.
   */
  public static IStatisticsService proxyProvideDataCollectService(TvAPIModule instance,
      Retrofit retrofit, String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideDataCollectService(retrofit, baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
