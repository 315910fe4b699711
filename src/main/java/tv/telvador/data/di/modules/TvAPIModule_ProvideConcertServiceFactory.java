/*
 * Exposes TvAPIModule.provideConcertService as a Factory<IConcertService>; every get call asks the
 * provider for Retrofit, builds the concert proxy through the module and refuses a null result.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.concert.IConcertService;

public final class TvAPIModule_ProvideConcertServiceFactory
        implements Factory<IConcertService> {
    private final TvAPIModule module;
    /**
     * Consulted lazily inside get, so constructing the factory performs no network setup.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideConcertServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IConcertService get() {
        // Nothing is cached here, so repeated get calls each produce a new IConcertService proxy
        // from Retrofit.create.
        return Preconditions.checkNotNull(
                module.provideConcertService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IConcertService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideConcertServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideConcertService(Retrofit)}.
     */
    public static IConcertService proxyProvideConcertService(
            TvAPIModule instance, Retrofit retrofit) {
        // Calls the module with the supplied Retrofit and returns its result unchecked, even if it
        // is null.
        return instance.provideConcertService(retrofit);
    }
}
