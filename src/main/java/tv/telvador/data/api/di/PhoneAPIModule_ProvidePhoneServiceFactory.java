/*
 * Dagger factory for IPhoneService: each get() first obtains a Retrofit from retrofitProvider,
 * passes it to PhoneAPIModule.providePhoneService, and throws NullPointerException with the given
 * message if that returns null.
 */
package tv.telvador.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.phone.IPhoneService;

public final class PhoneAPIModule_ProvidePhoneServiceFactory implements Factory<IPhoneService> {
  private final PhoneAPIModule module;
  /**
   * Held as a Provider so the Retrofit is requested only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PhoneAPIModule_ProvidePhoneServiceFactory(PhoneAPIModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPhoneService get() {
    // This class keeps no cache; a second get() repeats both calls.
    return Preconditions.checkNotNull(
            module.providePhoneService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPhoneService> create(PhoneAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new PhoneAPIModule_ProvidePhoneServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PhoneAPIModule#providePhoneService(Retrofit)}.
   */
  public static IPhoneService proxyProvidePhoneService(PhoneAPIModule instance, Retrofit retrofit) {
    // Bypasses the null check done in get().
    return instance.providePhoneService(retrofit);
  }
}
