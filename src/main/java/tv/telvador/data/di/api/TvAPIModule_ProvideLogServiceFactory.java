/*
 * Creates the log service from a Retrofit instance and a base URL string, both pulled from
 * providers when get() runs and passed in that order to the module's provideLogService.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.log.LogService;

public final class TvAPIModule_ProvideLogServiceFactory implements Factory<LogService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<String> baseUrlProvider;

  public TvAPIModule_ProvideLogServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public LogService get() {
    // If either provider fails, the module is not reached; if the module returns null, a
    // NullPointerException carrying the message below is thrown instead.
    return Preconditions.checkNotNull(
        module.provideLogService(retrofitProvider.get(), baseUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideLogServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
    return new TvAPIModule_ProvideLogServiceFactory(module, retrofitProvider, baseUrlProvider);
  }

  /**
   * Lets a caller supply both arguments already resolved while keeping the null check.
   */
  public static LogService proxyProvideLogService(TvAPIModule instance, Retrofit retrofit,
      String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideLogService(retrofit, baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
