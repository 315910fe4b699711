/*
 * Adapts TvAPIModule.provideMiniProgramService to a Factory so the injector can build the
 * mini-program API service from a Retrofit instance. Each get requests a Retrofit from the
 * provider and passes it to the module; the static proxy uses a Retrofit supplied by the caller.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.mini_program.IMiniProgramService;

public final class TvAPIModule_ProvideMiniProgramServiceFactory
    implements Factory<IMiniProgramService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideMiniProgramServiceFactory(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMiniProgramService get() {
    // Whether repeated calls see the same Retrofit depends on how that provider is scoped; a null
    // service throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMiniProgramService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideMiniProgramServiceFactory create(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideMiniProgramServiceFactory(module, retrofitProvider);
  }

  /**
   * Needs no factory instance; the module instance is passed in.
   */
  public static IMiniProgramService proxyProvideMiniProgramService(
      TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMiniProgramService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
