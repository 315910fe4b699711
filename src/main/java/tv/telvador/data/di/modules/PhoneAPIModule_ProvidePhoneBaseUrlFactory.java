/*
 * Adapts PhoneAPIModule.providePhoneBaseUrl to a Factory<String>, so the injector can ask for the
 * phone base URL on demand; get calls the module each time and turns a null result into a
 * NullPointerException through Preconditions.checkNotNull.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneAPIModule_ProvidePhoneBaseUrlFactory
        implements Factory<String> {
    private final PhoneAPIModule module;

    public PhoneAPIModule_ProvidePhoneBaseUrlFactory(PhoneAPIModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(
                module.providePhoneBaseUrl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call and adds nothing beyond the constructor.
     */
    public static Factory<String> create(PhoneAPIModule module) {
        return new PhoneAPIModule_ProvidePhoneBaseUrlFactory(module);
    }

    /**
     * Proxies {@link PhoneAPIModule#providePhoneBaseUrl()}.
     */
    public static String proxyProvidePhoneBaseUrl(PhoneAPIModule instance) {
        return instance.providePhoneBaseUrl();
    }
}
