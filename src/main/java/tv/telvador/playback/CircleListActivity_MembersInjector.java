/*
 * Fills the seven dependency fields of a CircleListActivity from javax.inject Providers, following
 * Dagger's MembersInjector contract. The providers are fixed when the injector is built, either
 * directly or through the static create factory. Each call to injectMembers then asks every
 * provider for a value and hands it to a matching static setter, which writes it straight into the
 * activity's field. The static setters also work on their own to set a single field. No value is
 * checked for null: whatever a provider returns is stored as is.
 */
package tv.telvador.playback;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager;

/**
 * The only state is the seven final providers, so one injector can fill any number of activity
 * instances one after another.
 */
public final class CircleListActivity_MembersInjector implements MembersInjector<CircleListActivity> {
  /**
   * Set once in the constructor. Its get() is called again on every injectMembers, so whether two
   * activities share one object or get separate ones depends on the provider's scope, not on this
   * class.
   */
  private final Provider<CacheAudioManager> mCacheAudioManagerProvider;

  private final Provider<MainAPI> mMainAPIProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  public CircleListActivity_MembersInjector(
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<MainAPI> mMainAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider) {
    this.mCacheAudioManagerProvider = mCacheAudioManagerProvider;
    this.mMainAPIProvider = mMainAPIProvider;
    this.mRecommendAPIProvider = mRecommendAPIProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mPlaybackManagerProvider = mPlaybackManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStatsRepoProvider = mStatsRepoProvider;
  }

  /**
   * Does the same as the constructor and builds a new injector on every call, with no caching.
   * Each parameter has a distinct type, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<CircleListActivity> create(
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<MainAPI> mMainAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider) {
    return new CircleListActivity_MembersInjector(
        mCacheAudioManagerProvider,
        mMainAPIProvider,
        mRecommendAPIProvider,
        mCacheManagerProvider,
        mPlaybackManagerProvider,
        mUserRepoProvider,
        mStatsRepoProvider);
  }

  /**
   * Fields are filled in provider order. If one get() throws, injection stops there: the earlier
   * fields are already set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(CircleListActivity instance) {
    injectMCacheAudioManager(instance, mCacheAudioManagerProvider.get());
    injectMMainAPI(instance, mMainAPIProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMPlaybackManager(instance, mPlaybackManagerProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field must be visible from this package. Passing
   * null clears the field.
   */
  public static void injectMCacheAudioManager(
      CircleListActivity instance, CacheAudioManager mCacheAudioManager) {
    instance.mCacheAudioManager = mCacheAudioManager;
  }

  public static void injectMMainAPI(CircleListActivity instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }

  public static void injectMRecommendAPI(
      CircleListActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMCacheManager(
      CircleListActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMPlaybackManager(
      CircleListActivity instance, ListPreviewPlaybackManager mPlaybackManager) {
    instance.mPlaybackManager = mPlaybackManager;
  }

  public static void injectMUserRepo(CircleListActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMStatsRepo(CircleListActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }
}
