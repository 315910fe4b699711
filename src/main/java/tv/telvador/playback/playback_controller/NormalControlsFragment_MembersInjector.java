/*
 * Fills NormalControlsFragment's mRecommendAPI field from a Provider; it writes the field directly
 * from this package, so the field cannot be private.
 */
package tv.telvador.playback.playback_controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;

public final class NormalControlsFragment_MembersInjector
    implements MembersInjector<NormalControlsFragment> {
  private final Provider<RecommendAPI> mRecommendAPIProvider;

  public NormalControlsFragment_MembersInjector(Provider<RecommendAPI> mRecommendAPIProvider) {
    this.mRecommendAPIProvider = mRecommendAPIProvider;
  }

  public static MembersInjector<NormalControlsFragment> create(
      Provider<RecommendAPI> mRecommendAPIProvider) {
    return new NormalControlsFragment_MembersInjector(mRecommendAPIProvider);
  }

  @Override
  public void injectMembers(NormalControlsFragment instance) {
    // get() is called once per injection, so each fragment instance receives whatever the provider
    // supplies at that moment.
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
  }

  public static void injectMRecommendAPI(
      NormalControlsFragment instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }
}
