/*
 * Sets the RecommendAPI field of a YidgqActivity from a provider. injectMembers takes one instance
 * from the provider on each call and passes it to the static setter, which writes the field
 * directly.
 */
package tv.telvador.ktv.yidgq;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;

public final class YidgqActivity_MembersInjector implements MembersInjector<YidgqActivity> {
  private final Provider<RecommendAPI> mRecommendAPIProvider;

  public YidgqActivity_MembersInjector(Provider<RecommendAPI> mRecommendAPIProvider) {
    this.mRecommendAPIProvider = mRecommendAPIProvider;
  }

  public static MembersInjector<YidgqActivity> create(
      Provider<RecommendAPI> mRecommendAPIProvider) {
    return new YidgqActivity_MembersInjector(mRecommendAPIProvider);
  }

  @Override
  public void injectMembers(YidgqActivity instance) {
    // A new get() happens on each injection, so whether activities share one API instance depends
    // on how the provider is bound.
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
  }

  public static void injectMRecommendAPI(
      YidgqActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }
}
