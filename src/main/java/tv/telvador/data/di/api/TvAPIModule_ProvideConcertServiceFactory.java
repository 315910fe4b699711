/*
 * Exposes the concert service: get() obtains Retrofit from its provider, builds the service via
 * the module's provideConcertService and insists the result is non-null.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.concert.IConcertService;

/**
 * Holds only final references set once in the constructor; create() is an alternative entry that
 * simply calls that constructor.
 */
public final class TvAPIModule_ProvideConcertServiceFactory
    implements Factory<IConcertService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideConcertServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IConcertService get() {
    return Preconditions.checkNotNull(
        module.provideConcertService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideConcertServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideConcertServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller skip the provider and pass Retrofit in directly, while keeping the same null
   * rejection as get().
   */
  public static IConcertService proxyProvideConcertService(TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideConcertService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
