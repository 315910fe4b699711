/*
 * Supplies the account service interface to the dependency graph: get() pulls a Retrofit instance
 * from the injected provider, hands it to the module's provideAccountService and rejects a null
 * result.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.account.IAccountService;

public final class TvAPIModule_ProvideAccountServiceFactory implements Factory<IAccountService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideAccountServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit afresh on every call rather than holding on to it, so any reuse of instances
   * is decided by the provider and the module, not here; a null from the module throws
   * NullPointerException with the message below.
   */
  @Override
  public IAccountService get() {
    return Preconditions.checkNotNull(
        module.provideAccountService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideAccountServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideAccountServiceFactory(module, retrofitProvider);
  }

  public static IAccountService proxyProvideAccountService(TvAPIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAccountService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
