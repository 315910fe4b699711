/*
 * Fills PlaybackHistoryActivity's single @Inject field, mRecommendAPI, from the provider given at
 * construction. injectMembers requests a value from that provider on each call, and the static
 * injectMRecommendAPI writes the field directly.
 */
package tv.telvador.ktv;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;

public final class PlaybackHistoryActivity_MembersInjector
    implements MembersInjector<PlaybackHistoryActivity> {
  private final Provider<RecommendAPI> mRecommendAPIProvider;

  public PlaybackHistoryActivity_MembersInjector(
      Provider<RecommendAPI> mRecommendAPIProvider) {
    this.mRecommendAPIProvider = mRecommendAPIProvider;
  }

  public static MembersInjector<PlaybackHistoryActivity> create(
      Provider<RecommendAPI> mRecommendAPIProvider) {
    return new PlaybackHistoryActivity_MembersInjector(mRecommendAPIProvider);
  }

  /**
   * Until this runs, the activity's mRecommendAPI is null.
   */
  @Override
  public void injectMembers(PlaybackHistoryActivity instance) {
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
  }

  public static void injectMRecommendAPI(
      PlaybackHistoryActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }
}
