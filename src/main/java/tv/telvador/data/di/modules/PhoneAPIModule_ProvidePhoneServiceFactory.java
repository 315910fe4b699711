/*
 * Adapts PhoneAPIModule.providePhoneService to a Factory<IPhoneService>. On each get call it pulls
 * a Retrofit from the injected provider, passes it to the module method and null-checks the
 * result. Whether that Retrofit is cached is up to the provider, so this class keeps no instance
 * of its own between calls.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.maichang.IPhoneService;

public final class PhoneAPIModule_ProvidePhoneServiceFactory
        implements Factory<IPhoneService> {
    private final PhoneAPIModule module;
    /**
     * Read lazily, inside get, so creating this factory does not build a Retrofit.
     */
    private final Provider<Retrofit> phoneProvider;

    public PhoneAPIModule_ProvidePhoneServiceFactory(
            PhoneAPIModule module,
            Provider<Retrofit> phoneProvider) {
        assert module != null;
        this.module = module;
        assert phoneProvider != null;
        this.phoneProvider = phoneProvider;
    }

    @Override
    public IPhoneService get() {
        // If the module ever returns null, checkNotNull throws a NullPointerException carrying the
        // message below instead of handing null to the caller.
        return Preconditions.checkNotNull(
                module.providePhoneService(phoneProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IPhoneService> create(
            PhoneAPIModule module, Provider<Retrofit> phoneProvider) {
        return new PhoneAPIModule_ProvidePhoneServiceFactory(module, phoneProvider);
    }

    /**
     * Proxies {@link PhoneAPIModule#providePhoneService(Retrofit)}.
     */
    public static IPhoneService proxyProvidePhoneService(
            PhoneAPIModule instance, Retrofit phone) {
        return instance.providePhoneService(phone);
    }
}
