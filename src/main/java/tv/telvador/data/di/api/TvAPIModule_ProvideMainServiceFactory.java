/*
 * Makes the main service available for injection by fetching Retrofit from its provider, building
 * the service through the module's provideMainService and rejecting null.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.main.IMainService;

/**
 * Both fields are final and set only by the constructor, which create() calls unchanged.
 */
public final class TvAPIModule_ProvideMainServiceFactory implements Factory<IMainService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideMainServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMainService get() {
    return Preconditions.checkNotNull(
        module.provideMainService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideMainServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideMainServiceFactory(module, retrofitProvider);
  }

  /**
   * Entry for code that holds the module and a Retrofit instance directly; applies the same null
   * check as get().
   */
  public static IMainService proxyProvideMainService(TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMainService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
