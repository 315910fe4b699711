/*
 * Creates IRecommendService from two provided inputs, a Retrofit instance and a base URL string,
 * resolving both on each get() and passing them to the module's provideRecommendService.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.recommend.IRecommendService;

public final class TvAPIModule_ProvideRecommendServiceFactory
    implements Factory<IRecommendService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Which string arrives here is set by how the graph binds this provider; the value goes to the
   * module as is.
   */
  private final Provider<String> baseUrlProvider;

  public TvAPIModule_ProvideRecommendServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public IRecommendService get() {
    // Retrofit is requested before the URL because arguments evaluate left to right; a null
    // service from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRecommendService(retrofitProvider.get(), baseUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideRecommendServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
    return new TvAPIModule_ProvideRecommendServiceFactory(module, retrofitProvider, baseUrlProvider);
  }

  /**
   * Direct variant taking both arguments already resolved.
   */
  public static IRecommendService proxyProvideRecommendService(TvAPIModule instance,
      Retrofit retrofit, String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideRecommendService(retrofit, baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
