/*
 * Sets the two injected fields of SearchSongDetailFragment from Dagger providers. The constructor
 * stores one provider per field. injectMembers pulls a value from each provider on every call. The
 * static methods set a single field from a provider passed in by the caller.
 */
package tv.telvador.ktv.search.search_result;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.cache.CacheAudioManager;

public final class SearchSongDetailFragment_MembersInjector implements MembersInjector<SearchSongDetailFragment> {
  private final Provider<SearchAPI> mSearchAPIProvider;

  private final Provider<CacheAudioManager> mCacheAudioManagerProvider;

  public SearchSongDetailFragment_MembersInjector(
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<CacheAudioManager> mCacheAudioManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert mSearchAPIProvider != null;
    this.mSearchAPIProvider = mSearchAPIProvider;
    assert mCacheAudioManagerProvider != null;
    this.mCacheAudioManagerProvider = mCacheAudioManagerProvider;
  }

  public static MembersInjector<SearchSongDetailFragment> create(
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<CacheAudioManager> mCacheAudioManagerProvider) {
    return new SearchSongDetailFragment_MembersInjector(
        mSearchAPIProvider, mCacheAudioManagerProvider);
  }

  @Override
  public void injectMembers(SearchSongDetailFragment instance) {
    // A null target is rejected up front, so no provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() returns whatever the provider's binding yields, either a shared instance or a new
    // one.
    instance.mSearchAPI = mSearchAPIProvider.get();
    instance.mCacheAudioManager = mCacheAudioManagerProvider.get();
  }

  public static void injectMSearchAPI(
      SearchSongDetailFragment instance, Provider<SearchAPI> mSearchAPIProvider) {
    instance.mSearchAPI = mSearchAPIProvider.get();
  }

  public static void injectMCacheAudioManager(
      SearchSongDetailFragment instance, Provider<CacheAudioManager> mCacheAudioManagerProvider) {
    instance.mCacheAudioManager = mCacheAudioManagerProvider.get();
  }
}
