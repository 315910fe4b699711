/*
 * Builds the search service for Dagger by taking a Retrofit from its provider and passing it to
 * the module's provideSearchService method, rejecting a null result with a NullPointerException
 * carrying the message below.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.search.ISearchService;

public final class TvAPIModule_ProvideSearchServiceFactory implements Factory<ISearchService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideSearchServiceFactory(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches the Retrofit on every call, and the module method runs again each time, since nothing
   * is stored between calls.
   */
  @Override
  public ISearchService get() {
    return Preconditions.checkNotNull(
        module.provideSearchService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideSearchServiceFactory create(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static ISearchService proxyProvideSearchService(TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSearchService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
