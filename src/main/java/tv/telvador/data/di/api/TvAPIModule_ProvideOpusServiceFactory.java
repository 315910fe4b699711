/*
 * Builds the opus service from a provided Retrofit instance: get() resolves Retrofit, lets the
 * module's provideOpusService create the service and refuses a null result.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.opus.IOpusService;

public final class TvAPIModule_ProvideOpusServiceFactory implements Factory<IOpusService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideOpusServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The message below is what the NullPointerException carries when the module yields null, which
   * keeps a null service from reaching the injected class.
   */
  @Override
  public IOpusService get() {
    return Preconditions.checkNotNull(
        module.provideOpusService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideOpusServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideOpusServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path that skips the provider, taking Retrofit as an argument instead.
   */
  public static IOpusService proxyProvideOpusService(TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideOpusService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
