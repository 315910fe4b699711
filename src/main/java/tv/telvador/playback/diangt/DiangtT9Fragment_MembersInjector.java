/*
 * Fills the two injected API fields of a DiangtT9Fragment as a dagger MembersInjector. create
 * wraps the two providers. injectMembers takes one value from each provider, search API first, and
 * writes it directly into the fragment's package-private fields. The static inject methods can
 * also set a single field on their own.
 */
package tv.telvador.playback.diangt;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.SearchAPI;

public final class DiangtT9Fragment_MembersInjector implements MembersInjector<DiangtT9Fragment> {
  private final Provider<SearchAPI> mSearchAPIProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  public DiangtT9Fragment_MembersInjector(Provider<SearchAPI> mSearchAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider) {
    this.mSearchAPIProvider = mSearchAPIProvider;
    this.mRecommendAPIProvider = mRecommendAPIProvider;
  }

  public static MembersInjector<DiangtT9Fragment> create(Provider<SearchAPI> mSearchAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider) {
    return new DiangtT9Fragment_MembersInjector(mSearchAPIProvider, mRecommendAPIProvider);
  }

  @Override
  public void injectMembers(DiangtT9Fragment instance) {
    // get() is called on each injectMembers call, so the fragment receives whatever instance each
    // provider returns at that moment.
    injectMSearchAPI(instance, mSearchAPIProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
  }

  public static void injectMSearchAPI(DiangtT9Fragment instance, SearchAPI mSearchAPI) {
    instance.mSearchAPI = mSearchAPI;
  }

  public static void injectMRecommendAPI(DiangtT9Fragment instance,
      RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }
}
