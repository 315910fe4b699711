/*
 * Exposes TvAPIModule.provideFeedBackService as a Factory<IFeedbackService>: each get call fetches
 * Retrofit from the provider, hands it to the module and checks that the feedback proxy it returns
 * is not null.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.feedback.IFeedbackService;

public final class TvAPIModule_ProvideFeedBackServiceFactory
        implements Factory<IFeedbackService> {
    private final TvAPIModule module;
    /**
     * Used once per get call and never in the constructor, so Retrofit is built only when the
     * proxy is first needed.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TvAPIModule_ProvideFeedBackServiceFactory(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IFeedbackService get() {
        // Repeated calls each run Retrofit.create, since no proxy is stored between calls.
        return Preconditions.checkNotNull(
                module.provideFeedBackService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IFeedbackService> create(
            TvAPIModule module, Provider<Retrofit> retrofitProvider) {
        return new TvAPIModule_ProvideFeedBackServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link TvAPIModule#provideFeedBackService(Retrofit)}.
     */
    public static IFeedbackService proxyProvideFeedBackService(
            TvAPIModule instance, Retrofit retrofit) {
        // Goes straight to the module with a Retrofit the caller already has, with no provider
        // lookup and no null check.
        return instance.provideFeedBackService(retrofit);
    }
}
