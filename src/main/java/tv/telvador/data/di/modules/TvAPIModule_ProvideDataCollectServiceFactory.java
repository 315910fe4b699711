/*
 * Exposes TvAPIModule.provideDataCollectService as a Factory<IStatisticsService>: get takes
 * Retrofit from the provider, has the module create the statistics proxy and throws if the module
 * returns null. The factory follows the module method's name, not the IStatisticsService type it
 * returns.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.statistics.IStatisticsService;

public final class TvAPIModule_ProvideDataCollectServiceFactory
        implements Factory<IStatisticsService> {
    private final TvAPIModule module;
    /**
     * Only read inside get, so no Retrofit is built while the factory is wired.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideDataCollectServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IStatisticsService get() {
        // A new proxy is created on each call because this class stores no result.
        return Preconditions.checkNotNull(
                module.provideDataCollectService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IStatisticsService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideDataCollectServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideDataCollectService(Retrofit)}.
     */
    public static IStatisticsService proxyProvideDataCollectService(
            TvAPIModule instance, Retrofit retrofit) {
        // Calls the module with the given Retrofit, skipping the provider and the null check.
        return instance.provideDataCollectService(retrofit);
    }
}
