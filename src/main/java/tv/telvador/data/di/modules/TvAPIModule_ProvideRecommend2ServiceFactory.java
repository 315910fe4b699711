/*
 * Adapts TvAPIModule.provideRecommend2Service to a Factory of IRecommend2Service. On each get it
 * takes a Retrofit from its provider and asks the module for the service; the static proxy does
 * the same with a Retrofit passed in directly.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.recommend.IRecommend2Service;

public final class TvAPIModule_ProvideRecommend2ServiceFactory implements Factory<IRecommend2Service> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideRecommend2ServiceFactory(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRecommend2Service get() {
    // This class caches nothing, so every call reaches the module; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecommend2Service(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideRecommend2ServiceFactory create(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideRecommend2ServiceFactory(module, retrofitProvider);
  }

  /**
   * Needs no factory instance; the module instance is passed in.
   */
  public static IRecommend2Service proxyProvideRecommend2Service(
      TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRecommend2Service(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
