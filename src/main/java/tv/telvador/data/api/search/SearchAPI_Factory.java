/*
 * Supplies SearchAPI to Dagger. get() builds one from a service and a channel id pulled from the
 * two providers, while newSearchAPI builds one directly from values that are already resolved.
 */
package tv.telvador.data.api.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAPI_Factory implements Factory<SearchAPI> {
  private final Provider<ISearchService> searchServiceProvider;

  private final Provider<String> channelIdProvider;

  public SearchAPI_Factory(
      Provider<ISearchService> searchServiceProvider, Provider<String> channelIdProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.channelIdProvider = channelIdProvider;
  }

  @Override
  public SearchAPI get() {
    // The factory keeps no instance, so every get() resolves both providers again and constructs a
    // new SearchAPI.
    return new SearchAPI(searchServiceProvider.get(), channelIdProvider.get());
  }

  public static SearchAPI_Factory create(
      Provider<ISearchService> searchServiceProvider, Provider<String> channelIdProvider) {
    return new SearchAPI_Factory(searchServiceProvider, channelIdProvider);
  }

  public static SearchAPI newSearchAPI(ISearchService searchService, String channelId) {
    return new SearchAPI(searchService, channelId);
  }
}
