/*
 * Dagger factory for the "phone_base_url" string: get() calls PhoneAPIModule.providePhoneBaseUrl
 * on each call and rejects a null result with NullPointerException.
 */
package tv.telvador.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneAPIModule_ProvidePhoneBaseUrlFactory implements Factory<String> {
  private final PhoneAPIModule module;

  public PhoneAPIModule_ProvidePhoneBaseUrlFactory(PhoneAPIModule module) {
    // The assert fires only with assertions enabled; otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
            module.providePhoneBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PhoneAPIModule module) {
    return new PhoneAPIModule_ProvidePhoneBaseUrlFactory(module);
  }

  /**
   * Proxies {@link PhoneAPIModule#providePhoneBaseUrl()}.
   */
  public static String proxyProvidePhoneBaseUrl(PhoneAPIModule instance) {
    // Unlike get(), no null check is applied to the result.
    return instance.providePhoneBaseUrl();
  }
}
