package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.maichang.IPhoneService;

/**
 * Dagger factory that turns the Retrofit from its provider into an IPhoneService through
 * PhoneAPIModule.providePhoneService. Each get asks the provider for the Retrofit and calls the
 * module again, and a null result raises a NullPointerException.
 */
public final class PhoneAPIModule_ProvidePhoneServiceFactory implements Factory<IPhoneService> {
  private final PhoneAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PhoneAPIModule_ProvidePhoneServiceFactory(
      PhoneAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPhoneService get() {
    // The Retrofit is fetched from its provider before the module runs, so a failure while
    // building it surfaces here.
    return Preconditions.checkNotNull(
        module.providePhoneService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneAPIModule_ProvidePhoneServiceFactory create(
      PhoneAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneAPIModule_ProvidePhoneServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link PhoneAPIModule#providePhoneService(Retrofit)}.
   */
  public static IPhoneService proxyProvidePhoneService(
      PhoneAPIModule instance, Retrofit retrofit) {
    // Static form for callers that already hold a Retrofit; it applies the same null check.
    return Preconditions.checkNotNull(
        instance.providePhoneService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
