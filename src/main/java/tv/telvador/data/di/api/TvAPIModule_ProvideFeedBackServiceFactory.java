/*
 * Delivers the feedback service: each get() fetches Retrofit from the provider, passes it to the
 * module's provideFeedBackService and checks that the result is not null.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.feedback.IFeedbackService;

public final class TvAPIModule_ProvideFeedBackServiceFactory
    implements Factory<IFeedbackService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideFeedBackServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A module returning null causes a NullPointerException here with the message below, rather than
   * handing null to the class that injected the service.
   */
  @Override
  public IFeedbackService get() {
    return Preconditions.checkNotNull(
        module.provideFeedBackService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideFeedBackServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideFeedBackServiceFactory(module, retrofitProvider);
  }

  /**
   * Bypasses the provider for callers that already hold Retrofit.
   */
  public static IFeedbackService proxyProvideFeedBackService(TvAPIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFeedBackService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
