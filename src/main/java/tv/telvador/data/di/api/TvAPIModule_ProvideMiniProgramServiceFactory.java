/*
 * Provides the mini-program service: get() asks the Retrofit provider for an instance, hands it to
 * the module's provideMiniProgramService and fails with NullPointerException if the module returns
 * null.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.mini_program.IMiniProgramService;

public final class TvAPIModule_ProvideMiniProgramServiceFactory
    implements Factory<IMiniProgramService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideMiniProgramServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is kept between calls; each call goes back to the provider and the module, so whether
   * callers share one service object depends on them.
   */
  @Override
  public IMiniProgramService get() {
    return Preconditions.checkNotNull(
        module.provideMiniProgramService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideMiniProgramServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideMiniProgramServiceFactory(module, retrofitProvider);
  }

  /**
   * Same construction and check with Retrofit passed in by the caller.
   */
  public static IMiniProgramService proxyProvideMiniProgramService(TvAPIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMiniProgramService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
