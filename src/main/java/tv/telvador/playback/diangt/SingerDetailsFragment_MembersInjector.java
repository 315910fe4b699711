/*
 * Fills the two injected API fields of a SingerDetailsFragment as a dagger MembersInjector. create
 * wraps the two providers. injectMembers takes one value from each provider, search API first, and
 * assigns it directly to the fragment's package-private fields. Each static inject method can also
 * set its single field on its own.
 */
package tv.telvador.playback.diangt;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.search.SearchAPI;

public final class SingerDetailsFragment_MembersInjector implements MembersInjector<SingerDetailsFragment> {
  private final Provider<SearchAPI> mSearchAPIProvider;

  private final Provider<MainAPI> mMainAPIProvider;

  public SingerDetailsFragment_MembersInjector(Provider<SearchAPI> mSearchAPIProvider,
      Provider<MainAPI> mMainAPIProvider) {
    this.mSearchAPIProvider = mSearchAPIProvider;
    this.mMainAPIProvider = mMainAPIProvider;
  }

  public static MembersInjector<SingerDetailsFragment> create(Provider<SearchAPI> mSearchAPIProvider,
      Provider<MainAPI> mMainAPIProvider) {
    return new SingerDetailsFragment_MembersInjector(mSearchAPIProvider, mMainAPIProvider);
  }

  @Override
  public void injectMembers(SingerDetailsFragment instance) {
    // Each injectMembers call asks both providers again, so the fragment gets their current
    // instances.
    injectMSearchAPI(instance, mSearchAPIProvider.get());
    injectMMainAPI(instance, mMainAPIProvider.get());
  }

  public static void injectMSearchAPI(SingerDetailsFragment instance, SearchAPI mSearchAPI) {
    instance.mSearchAPI = mSearchAPI;
  }

  public static void injectMMainAPI(SingerDetailsFragment instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }
}
