/*
 * Dagger factory for IAccountService: get() obtains the Retrofit from retrofitProvider, hands it
 * to TvAPIModule.provideAccountService, and throws NullPointerException with the given message if
 * the result is null.
 */
package tv.telvador.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.account.IAccountService;

public final class TvAPIModule_ProvideAccountServiceFactory implements Factory<IAccountService> {
  private final TvAPIModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideAccountServiceFactory(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts fire only with assertions enabled; otherwise a null argument shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAccountService get() {
    // No result is cached here, so each call runs the module method and retrofit.create again.
    return Preconditions.checkNotNull(
            module.provideAccountService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAccountService> create(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideAccountServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link TvAPIModule#provideAccountService(Retrofit)}.
   */
  public static IAccountService proxyProvideAccountService(TvAPIModule instance, Retrofit retrofit) {
    return instance.provideAccountService(retrofit);
  }
}
