/*
 * Exposes TvAPIModule.provideCalendarService as a Factory<ICalendarService>: get obtains Retrofit
 * from the stored provider, passes it to the module method and returns the proxy after a null
 * check.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.calendar.ICalendarService;

public final class TvAPIModule_ProvideCalendarServiceFactory
        implements Factory<ICalendarService> {
    private final TvAPIModule module;
    /**
     * The Retrofit source; it is consulted once per get call and never in the constructor.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideCalendarServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ICalendarService get() {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                module.provideCalendarService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ICalendarService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideCalendarServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideCalendarService(Retrofit)}.
     */
    public static ICalendarService proxyProvideCalendarService(
            TvAPIModule instance, Retrofit retrofit) {
        // Direct route to the module method with a Retrofit the caller already holds; no provider
        // lookup and no null check happen here.
        return instance.provideCalendarService(retrofit);
    }
}
