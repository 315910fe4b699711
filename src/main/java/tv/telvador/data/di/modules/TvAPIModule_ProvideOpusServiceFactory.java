/*
 * Exposes TvAPIModule.provideOpusService as a Factory<IOpusService>: each get call takes Retrofit
 * from the provider, creates the opus proxy through the module and throws if null comes back.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.opus.IOpusService;

public final class TvAPIModule_ProvideOpusServiceFactory
        implements Factory<IOpusService> {
    private final TvAPIModule module;
    /**
     * Consulted only inside get, so Retrofit is built on first use rather than at wiring time.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideOpusServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IOpusService get() {
        // No instance is kept here, so two get calls yield two separate proxies from
        // Retrofit.create.
        return Preconditions.checkNotNull(
                module.provideOpusService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IOpusService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideOpusServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideOpusService(Retrofit)}.
     */
    public static IOpusService proxyProvideOpusService(
            TvAPIModule instance, Retrofit retrofit) {
        // Passes the given Retrofit straight to the module, with no provider involved and no null
        // check.
        return instance.provideOpusService(retrofit);
    }
}
