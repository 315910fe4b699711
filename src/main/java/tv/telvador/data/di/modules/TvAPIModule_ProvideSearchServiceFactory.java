/*
 * Adapts TvAPIModule's provideSearchService to Dagger's Factory interface: get() fetches a
 * Retrofit from its provider, lets the module build the search service from it and refuses a null
 * result, and proxyProvideSearchService skips the provider and calls the module directly.
 */
package tv.telvador.data.di.modules;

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
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISearchService get() {
    // The Retrofit is requested anew on each call, and a null service from the module ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISearchService> create(
      TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static ISearchService proxyProvideSearchService(
      TvAPIModule instance, Retrofit retrofit) {
    return instance.provideSearchService(retrofit);
  }
}
