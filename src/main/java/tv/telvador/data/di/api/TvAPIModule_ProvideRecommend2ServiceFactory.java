/*
 * Supplies IRecommend2Service: Retrofit comes from the injected provider on each get(), the
 * module's provideRecommend2Service builds the service, and a null result is rejected.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.recommend.IRecommend2Service;

public final class TvAPIModule_ProvideRecommend2ServiceFactory
    implements Factory<IRecommend2Service> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideRecommend2ServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Unlike the recommend service factory beside it, this one passes no base URL, so the service is
   * built from Retrofit alone.
   */
  @Override
  public IRecommend2Service get() {
    return Preconditions.checkNotNull(
        module.provideRecommend2Service(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideRecommend2ServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideRecommend2ServiceFactory(module, retrofitProvider);
  }

  /**
   * Same path with Retrofit supplied by the caller.
   */
  public static IRecommend2Service proxyProvideRecommend2Service(TvAPIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRecommend2Service(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
