/*
 * Supplies a VoiceSearchActivity with its SearchAPI. injectMembers takes one instance from the
 * provider given at construction and writes it into the activity's mSearchAPI field through the
 * static helper, which can also be called directly with a ready instance.
 */
package tv.telvador.app.voice_search;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.search.SearchAPI;

public final class VoiceSearchActivity_MembersInjector implements MembersInjector<VoiceSearchActivity> {
  private final Provider<SearchAPI> mSearchAPIProvider;

  public VoiceSearchActivity_MembersInjector(Provider<SearchAPI> mSearchAPIProvider) {
    this.mSearchAPIProvider = mSearchAPIProvider;
  }

  public static MembersInjector<VoiceSearchActivity> create(
      Provider<SearchAPI> mSearchAPIProvider) {
    return new VoiceSearchActivity_MembersInjector(mSearchAPIProvider);
  }

  @Override
  public void injectMembers(VoiceSearchActivity instance) {
    injectMSearchAPI(instance, mSearchAPIProvider.get());
  }

  public static void injectMSearchAPI(VoiceSearchActivity instance, SearchAPI mSearchAPI) {
    instance.mSearchAPI = mSearchAPI;
  }
}
