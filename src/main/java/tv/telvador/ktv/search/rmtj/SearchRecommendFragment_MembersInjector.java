/*
 * Sets the two injected API fields of a SearchRecommendFragment from their Providers, taking a
 * fresh get() from each provider on every injection. The providers come in through the constructor
 * or create and are kept in final fields. injectMembers assigns both fields, while each static
 * method assigns one field on its own.
 */
package tv.telvador.ktv.search.rmtj;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.SearchAPI;

public final class SearchRecommendFragment_MembersInjector implements MembersInjector<SearchRecommendFragment> {
  private final Provider<SearchAPI> mSearchAPIProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  public SearchRecommendFragment_MembersInjector(
      Provider<SearchAPI> mSearchAPIProvider, Provider<RecommendAPI> mRecommendAPIProvider) {
    // These checks catch a null provider only when assertions are enabled; otherwise the null
    // surfaces later at get().
    assert mSearchAPIProvider != null;
    this.mSearchAPIProvider = mSearchAPIProvider;
    assert mRecommendAPIProvider != null;
    this.mRecommendAPIProvider = mRecommendAPIProvider;
  }

  public static MembersInjector<SearchRecommendFragment> create(
      Provider<SearchAPI> mSearchAPIProvider, Provider<RecommendAPI> mRecommendAPIProvider) {
    return new SearchRecommendFragment_MembersInjector(mSearchAPIProvider, mRecommendAPIProvider);
  }

  @Override
  public void injectMembers(SearchRecommendFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchAPI = mSearchAPIProvider.get();
    instance.mRecommendAPI = mRecommendAPIProvider.get();
  }

  public static void injectMSearchAPI(
      SearchRecommendFragment instance, Provider<SearchAPI> mSearchAPIProvider) {
    instance.mSearchAPI = mSearchAPIProvider.get();
  }

  public static void injectMRecommendAPI(
      SearchRecommendFragment instance, Provider<RecommendAPI> mRecommendAPIProvider) {
    instance.mRecommendAPI = mRecommendAPIProvider.get();
  }
}
