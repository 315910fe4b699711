/*
 * Fills the fragment's injected fields from six providers. The constructor or create stores the
 * providers. injectMembers asks each provider for a value in a fixed order and hands it to a
 * static setter. Each setter writes straight into the fragment's package-private field, which only
 * works from the same package. The setters can also be called one at a time to set a single field.
 */
package tv.telvador.playback.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;

public final class BackRecommendDialogFragment_MembersInjector implements MembersInjector<BackRecommendDialogFragment> {
  /**
   * Supplies the String qualified as the channel id.
   */
  private final Provider<String> channelIdProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  private final Provider<UserPointAPI> mUserPointAPIProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  private final Provider<UserPointRepo> mPointRepoProvider;

  /**
   * Providers are stored here, not called; values are taken only when injectMembers runs, with one
   * get per provider per injection.
   */
  public BackRecommendDialogFragment_MembersInjector(
      Provider<String> channelIdProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<UserPointAPI> mUserPointAPIProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<UserPointRepo> mPointRepoProvider) {
    this.channelIdProvider = channelIdProvider;
    this.mRecommendAPIProvider = mRecommendAPIProvider;
    this.mUserPointAPIProvider = mUserPointAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStatsRepoProvider = mStatsRepoProvider;
    this.mPointRepoProvider = mPointRepoProvider;
  }

  /**
   * Factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<BackRecommendDialogFragment> create(
      Provider<String> channelIdProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<UserPointAPI> mUserPointAPIProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<UserPointRepo> mPointRepoProvider) {
    return new BackRecommendDialogFragment_MembersInjector(
        channelIdProvider,
        mRecommendAPIProvider,
        mUserPointAPIProvider,
        mUserRepoProvider,
        mStatsRepoProvider,
        mPointRepoProvider);
  }

  @Override
  public void injectMembers(BackRecommendDialogFragment instance) {
    // Sets the channel id first, then the two APIs, then the three repositories; the setters do no
    // checks, so a null from a provider is written as it is.
    injectChannelId(instance, channelIdProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMUserPointAPI(instance, mUserPointAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
    injectMPointRepo(instance, mPointRepoProvider.get());
  }

  /**
   * Writes the field directly, which needs package access to the fragment's field.
   */
  public static void injectChannelId(BackRecommendDialogFragment instance, String channelId) {
    instance.channelId = channelId;
  }

  public static void injectMRecommendAPI(BackRecommendDialogFragment instance,
      RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMUserPointAPI(BackRecommendDialogFragment instance,
      UserPointAPI mUserPointAPI) {
    instance.mUserPointAPI = mUserPointAPI;
  }

  public static void injectMUserRepo(BackRecommendDialogFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMStatsRepo(BackRecommendDialogFragment instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }

  public static void injectMPointRepo(BackRecommendDialogFragment instance,
      UserPointRepo mPointRepo) {
    instance.mPointRepo = mPointRepo;
  }
}
