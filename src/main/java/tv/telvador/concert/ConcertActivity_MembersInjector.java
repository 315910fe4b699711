/*
 * Fills the dependency fields of a ConcertActivity from eight Dagger providers. The providers are
 * passed in once, through the constructor or the static create factory, and kept in final fields.
 * Each injectMembers call then asks every provider for a value and writes it straight into the
 * matching activity field through one of the static inject methods. Those methods assign the
 * activity's fields directly, so the fields must stay non-private and reachable from this package.
 * The activity must be injected before it reads any of them.
 */
package tv.telvador.concert;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.concert.ConcertAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.playback.playbackmanager.impl.ListPlaybackManager;

public final class ConcertActivity_MembersInjector implements MembersInjector<ConcertActivity> {
  /**
   * There is one provider for each injected activity field. None is called until injectMembers
   * runs, so building this injector creates no dependencies.
   */
  private final Provider<ConcertAPI> mConcertAPIProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  private final Provider<CacheAudioManager> mCacheAudioManagerProvider;

  private final Provider<ListPlaybackManager> mPlaybackManagerProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  private final Provider<UserPointRepo> mPointRepoProvider;

  private final Provider<UserPointAPI> mUserPointAPIProvider;

  /**
   * Stores the providers as given without calling them. A null provider is not rejected here; it
   * would only fail when injectMembers calls get on it.
   */
  public ConcertActivity_MembersInjector(Provider<ConcertAPI> mConcertAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<ListPlaybackManager> mPlaybackManagerProvider, Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider, Provider<UserPointRepo> mPointRepoProvider,
      Provider<UserPointAPI> mUserPointAPIProvider) {
    this.mConcertAPIProvider = mConcertAPIProvider;
    this.mRecommendAPIProvider = mRecommendAPIProvider;
    this.mCacheAudioManagerProvider = mCacheAudioManagerProvider;
    this.mPlaybackManagerProvider = mPlaybackManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStatsRepoProvider = mStatsRepoProvider;
    this.mPointRepoProvider = mPointRepoProvider;
    this.mUserPointAPIProvider = mUserPointAPIProvider;
  }

  /**
   * Same as the constructor, but the result is returned as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<ConcertActivity> create(
      Provider<ConcertAPI> mConcertAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<ListPlaybackManager> mPlaybackManagerProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<UserPointRepo> mPointRepoProvider,
      Provider<UserPointAPI> mUserPointAPIProvider) {
    return new ConcertActivity_MembersInjector(
        mConcertAPIProvider,
        mRecommendAPIProvider,
        mCacheAudioManagerProvider,
        mPlaybackManagerProvider,
        mUserRepoProvider,
        mStatsRepoProvider,
        mPointRepoProvider,
        mUserPointAPIProvider);
  }

  /**
   * Calls get on each provider once per injection, in field declaration order, and assigns the
   * result. Injecting the same activity again overwrites every field with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(ConcertActivity instance) {
    injectMConcertAPI(instance, mConcertAPIProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMCacheAudioManager(instance, mCacheAudioManagerProvider.get());
    injectMPlaybackManager(instance, mPlaybackManagerProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
    injectMPointRepo(instance, mPointRepoProvider.get());
    injectMUserPointAPI(instance, mUserPointAPIProvider.get());
  }

  /**
   * Each static inject method sets one field on its own, so a caller can supply a single
   * dependency without going through the providers.
   */
  public static void injectMConcertAPI(ConcertActivity instance, ConcertAPI mConcertAPI) {
    instance.mConcertAPI = mConcertAPI;
  }

  public static void injectMRecommendAPI(ConcertActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMCacheAudioManager(
      ConcertActivity instance, CacheAudioManager mCacheAudioManager) {
    instance.mCacheAudioManager = mCacheAudioManager;
  }

  public static void injectMPlaybackManager(
      ConcertActivity instance, ListPlaybackManager mPlaybackManager) {
    instance.mPlaybackManager = mPlaybackManager;
  }

  public static void injectMUserRepo(ConcertActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMStatsRepo(ConcertActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }

  public static void injectMPointRepo(ConcertActivity instance, UserPointRepo mPointRepo) {
    instance.mPointRepo = mPointRepo;
  }

  public static void injectMUserPointAPI(
      ConcertActivity instance, UserPointAPI mUserPointAPI) {
    instance.mUserPointAPI = mUserPointAPI;
  }
}
