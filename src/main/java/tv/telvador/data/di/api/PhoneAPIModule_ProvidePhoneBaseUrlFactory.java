package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the phone base URL string from PhoneAPIModule. It calls the module
 * on each get and fails with a NullPointerException if the module returns null.
 */
public final class PhoneAPIModule_ProvidePhoneBaseUrlFactory implements Factory<String> {
  private final PhoneAPIModule module;

  public PhoneAPIModule_ProvidePhoneBaseUrlFactory(PhoneAPIModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providePhoneBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneAPIModule_ProvidePhoneBaseUrlFactory create(PhoneAPIModule module) {
    return new PhoneAPIModule_ProvidePhoneBaseUrlFactory(module);
  }

  /**
   * Proxies {@link PhoneAPIModule#providePhoneBaseUrl()}.
   */
  public static String proxyProvidePhoneBaseUrl(PhoneAPIModule instance) {
    // Static form for callers that already hold the module instance; it applies the same null
    // check.
    return Preconditions.checkNotNull(
        instance.providePhoneBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
