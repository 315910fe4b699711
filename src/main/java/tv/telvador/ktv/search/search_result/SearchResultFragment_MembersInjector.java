/*
 * Fills SearchResultFragment's mSearchAPI field from a Provider. injectMembers throws
 * NullPointerException for a null fragment, and both it and the static injectMSearchAPI take a
 * fresh value from the provider on each call.
 */
package tv.telvador.ktv.search.search_result;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.search.SearchAPI;

public final class SearchResultFragment_MembersInjector
    implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchAPI> mSearchAPIProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchAPI> mSearchAPIProvider) {
    // Checked only when Java assertions are enabled at run time.
    assert mSearchAPIProvider != null;
    this.mSearchAPIProvider = mSearchAPIProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchAPI> mSearchAPIProvider) {
    return new SearchResultFragment_MembersInjector(mSearchAPIProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchAPI = mSearchAPIProvider.get();
  }

  public static void injectMSearchAPI(
      SearchResultFragment instance, Provider<SearchAPI> mSearchAPIProvider) {
    instance.mSearchAPI = mSearchAPIProvider.get();
  }
}
