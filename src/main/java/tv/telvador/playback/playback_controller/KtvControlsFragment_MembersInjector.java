/*
 * Fills KtvControlsFragment's RecommendAPI field: the Provider is held from construction, and each
 * injectMembers call writes its get() result directly into the package-private field.
 */
package tv.telvador.playback.playback_controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;

public final class KtvControlsFragment_MembersInjector implements MembersInjector<KtvControlsFragment> {
  private final Provider<RecommendAPI> mRecommendAPIProvider;

  public KtvControlsFragment_MembersInjector(Provider<RecommendAPI> mRecommendAPIProvider) {
    this.mRecommendAPIProvider = mRecommendAPIProvider;
  }

  public static MembersInjector<KtvControlsFragment> create(
      Provider<RecommendAPI> mRecommendAPIProvider) {
    return new KtvControlsFragment_MembersInjector(mRecommendAPIProvider);
  }

  @Override
  public void injectMembers(KtvControlsFragment instance) {
    // Whether get() returns a shared or a new instance depends on the Provider's binding.
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
  }

  public static void injectMRecommendAPI(
      KtvControlsFragment instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }
}
