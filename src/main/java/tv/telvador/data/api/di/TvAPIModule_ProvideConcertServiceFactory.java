/*
 * Dagger factory for IConcertService: get() pulls a Retrofit from retrofitProvider, feeds it to
 * TvAPIModule.provideConcertService, and raises NullPointerException with the given message if
 * that returns null.
 */
package tv.telvador.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.concert.IConcertService;

public final class TvAPIModule_ProvideConcertServiceFactory implements Factory<IConcertService> {
  private final TvAPIModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideConcertServiceFactory(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are on; otherwise a null argument surfaces as
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IConcertService get() {
    // No caching here: each call invokes the module method and retrofit.create anew.
    return Preconditions.checkNotNull(
            module.provideConcertService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConcertService> create(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideConcertServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link TvAPIModule#provideConcertService(Retrofit)}.
   */
  public static IConcertService proxyProvideConcertService(TvAPIModule instance, Retrofit retrofit) {
    return instance.provideConcertService(retrofit);
  }
}
