/*
 * Exposes TvAPIModule.provideAccountService as a Factory<IAccountService>: each get call pulls a
 * Retrofit from its provider, asks the module for the proxy and throws a NullPointerException if
 * null comes back.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.account.IAccountService;

public final class TvAPIModule_ProvideAccountServiceFactory
        implements Factory<IAccountService> {
    private final TvAPIModule module;
    /**
     * Read only inside get, so building the factory does not build Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideAccountServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IAccountService get() {
        // Nothing is cached in this class; two get calls run Retrofit.create twice and yield two
        // proxy objects.
        return Preconditions.checkNotNull(
                module.provideAccountService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IAccountService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideAccountServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideAccountService(Retrofit)}.
     */
    public static IAccountService proxyProvideAccountService(
            TvAPIModule instance, Retrofit retrofit) {
        // Calls the module directly with the given Retrofit, skipping both the provider and the
        // null check.
        return instance.provideAccountService(retrofit);
    }
}
