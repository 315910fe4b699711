/*
 * Exposes TvAPIModule.provideOrderService as a Factory<IOrderService>; get obtains Retrofit from
 * the provider on every call, lets the module build the order proxy and refuses a null result.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.order.IOrderService;

public final class TvAPIModule_ProvideOrderServiceFactory
        implements Factory<IOrderService> {
    private final TvAPIModule module;
    /**
     * Read only inside get, so constructing the factory does no Retrofit work.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideOrderServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IOrderService get() {
        // Each call creates a fresh proxy, and checkNotNull throws a NullPointerException if the
        // module returns null.
        return Preconditions.checkNotNull(
                module.provideOrderService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IOrderService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideOrderServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideOrderService(Retrofit)}.
     */
    public static IOrderService proxyProvideOrderService(
            TvAPIModule instance, Retrofit retrofit) {
        // Direct call into the module with the supplied Retrofit; the result is returned without a
        // null check.
        return instance.provideOrderService(retrofit);
    }
}
