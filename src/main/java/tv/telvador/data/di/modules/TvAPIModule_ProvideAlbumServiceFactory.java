/*
 * Exposes TvAPIModule.provideAlbumService as a Factory<IAlbumService>; get fetches Retrofit from
 * the provider on every call, lets the module create the album proxy and rejects a null result.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.album.IAlbumService;

public final class TvAPIModule_ProvideAlbumServiceFactory
        implements Factory<IAlbumService> {
    private final TvAPIModule module;
    /**
     * Stays untouched until get runs, so a failing Retrofit build shows up on first use, not at
     * construction.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideAlbumServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IAlbumService get() {
        // With no caching here, each call creates a new proxy through Retrofit.create.
        return Preconditions.checkNotNull(
                module.provideAlbumService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IAlbumService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideAlbumServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideAlbumService(Retrofit)}.
     */
    public static IAlbumService proxyProvideAlbumService(
            TvAPIModule instance, Retrofit retrofit) {
        // Skips the provider and the null check, so a null from the module reaches the caller as
        // is.
        return instance.provideAlbumService(retrofit);
    }
}
