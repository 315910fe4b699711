/*
 * Wraps TvAPIModule.provideDataBaseUrl as a Factory<String>, reading the debug flag from a
 * Provider<Boolean> on each get call and null-checking the chosen URL.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAPIModule_ProvideDataBaseUrlFactory
        implements Factory<String> {
    private final TvAPIModule module;
    /**
     * Holds a boxed Boolean; get unboxes it for the module's boolean parameter, so a null from
     * this provider throws a NullPointerException before any URL is chosen.
     */
    private final Provider<Boolean> debugProvider;

    public TvAPIModule_ProvideDataBaseUrlFactory(
            TvAPIModule module, Provider<Boolean> debugProvider) {
        assert module != null;
        this.module = module;
        assert debugProvider != null;
        this.debugProvider = debugProvider;
    }

    @Override
    public String get() {
        // A true flag yields the debug URL and false the production one, and the check below then
        // guards against null.
        return Preconditions.checkNotNull(
                module.provideDataBaseUrl(debugProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(
            TvAPIModule module, Provider<Boolean> debugProvider) {
        return new TvAPIModule_ProvideDataBaseUrlFactory(module, debugProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideDataBaseUrl(boolean)}.
     */
    public static String proxyProvideDataBaseUrl(
            TvAPIModule instance, boolean debug) {
        // Takes a primitive boolean, so no unboxing step or null check happens here.
        return instance.provideDataBaseUrl(debug);
    }
}
