/*
 * Supplies the IUserPointService by combining two inputs, a Retrofit and a String URL, which get()
 * reads from their providers in that order and passes to the module's provideUserSysyemService.
 * The static proxy accepts the same pair directly, naming the string userPointUrl, and applies the
 * same non-null check.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.usersystem.IUserPointService;

public final class TvAPIModule_ProvideUserSysyemServiceFactory
    implements Factory<IUserPointService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * String provider whose value becomes the module's second argument, the one the proxy names
   * userPointUrl.
   */
  private final Provider<String> baseUrlProvider;

  public TvAPIModule_ProvideUserSysyemServiceFactory(
      TvAPIModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Both providers are queried on every call, and a null service from the module throws
   * NullPointerException.
   */
  @Override
  public IUserPointService get() {
    return Preconditions.checkNotNull(
        module.provideUserSysyemService(retrofitProvider.get(), baseUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideUserSysyemServiceFactory create(
      TvAPIModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<String> baseUrlProvider) {
    return new TvAPIModule_ProvideUserSysyemServiceFactory(
        module, retrofitProvider, baseUrlProvider);
  }

  public static IUserPointService proxyProvideUserSysyemService(
      TvAPIModule instance, Retrofit retrofit, String userPointUrl) {
    return Preconditions.checkNotNull(
        instance.provideUserSysyemService(retrofit, userPointUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
