/*
 * Adapts TvAPIModule's provideUpgradeService to Dagger's Factory interface: get() obtains a
 * Retrofit from the provider, has the module build the upgrade service from it and rejects null,
 * while proxyProvideUpgradeService calls the module with a Retrofit the caller supplies.
 */
package tv.telvador.data.di.modules;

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
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUpgradeService get() {
    // Each call asks the provider for a Retrofit again; a null service from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUpgradeService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUpgradeService> create(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideUpgradeServiceFactory(module, retrofitProvider);
  }

  public static IUpgradeService proxyProvideUpgradeService(
      TvAPIModule instance, Retrofit retrofit) {
    return instance.provideUpgradeService(retrofit);
  }
}
