/*
 * Exposes TvAPIModule.provideMainService as a Factory<IMainService>; get reads Retrofit from the
 * provider on each call, lets the module build the main proxy and rejects a null result.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.main.IMainService;

public final class TvAPIModule_ProvideMainServiceFactory
        implements Factory<IMainService> {
    private final TvAPIModule module;
    /**
     * Read lazily inside get, so building this factory does not touch Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideMainServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IMainService get() {
        // The check turns a null from the module into a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(
                module.provideMainService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IMainService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideMainServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideMainService(Retrofit)}.
     */
    public static IMainService proxyProvideMainService(
            TvAPIModule instance, Retrofit retrofit) {
        // Skips the provider and the null check and returns the module's result unchanged.
        return instance.provideMainService(retrofit);
    }
}
