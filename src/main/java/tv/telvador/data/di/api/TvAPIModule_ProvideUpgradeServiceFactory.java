/*
 * Hands Dagger an upgrade service: get() asks the Retrofit provider for a Retrofit and gives it to
 * the module's provideUpgradeService, while the static proxy does the same for a Retrofit the
 * caller already has.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.upgrade.IUpgradeService;

public final class TvAPIModule_ProvideUpgradeServiceFactory
    implements Factory<IUpgradeService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideUpgradeServiceFactory(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A null from the module throws NullPointerException here, so injection fails when the service
   * is provided rather than leaving a null field behind.
   */
  @Override
  public IUpgradeService get() {
    return Preconditions.checkNotNull(
        module.provideUpgradeService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideUpgradeServiceFactory create(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideUpgradeServiceFactory(module, retrofitProvider);
  }

  public static IUpgradeService proxyProvideUpgradeService(
      TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideUpgradeService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
