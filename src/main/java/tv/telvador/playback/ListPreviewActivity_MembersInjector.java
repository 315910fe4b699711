/*
 * Supplies a ListPreviewActivity with the same seven dependencies as the other activity injectors
 * in this package, using the Dagger MembersInjector contract. Providers are captured once by the
 * constructor or by the static create factory. On each injectMembers call, every provider is asked
 * for a value, and a static setter stores that value directly in the activity's matching field.
 * The setters can also be called individually to replace one field. Nothing validates the values,
 * so a null from a provider ends up in the field.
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
 * Holds only the seven providers, so a single injector can be applied to many activities in turn.
 */
public final class ListPreviewActivity_MembersInjector implements MembersInjector<ListPreviewActivity> {
  /**
   * Assigned once. get() runs again for each injected activity, so the provider's scope decides
   * whether activities share one object.
   */
  private final Provider<CacheAudioManager> mCacheAudioManagerProvider;

  private final Provider<MainAPI> mMainAPIProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  public ListPreviewActivity_MembersInjector(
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
   * Constructor shortcut. Each call returns a new injector.
   */
  public static MembersInjector<ListPreviewActivity> create(
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<MainAPI> mMainAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider) {
    return new ListPreviewActivity_MembersInjector(
        mCacheAudioManagerProvider,
        mMainAPIProvider,
        mRecommendAPIProvider,
        mCacheManagerProvider,
        mPlaybackManagerProvider,
        mUserRepoProvider,
        mStatsRepoProvider);
  }

  /**
   * Provider order sets the assignment order. If a get() throws partway through, only the earlier
   * fields are filled.
   */
  @Override
  public void injectMembers(ListPreviewActivity instance) {
    injectMCacheAudioManager(instance, mCacheAudioManagerProvider.get());
    injectMMainAPI(instance, mMainAPIProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMPlaybackManager(instance, mPlaybackManagerProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
  }

  /**
   * Writes straight into the field, replacing any previous value. The field must be accessible
   * from this package.
   */
  public static void injectMCacheAudioManager(
      ListPreviewActivity instance, CacheAudioManager mCacheAudioManager) {
    instance.mCacheAudioManager = mCacheAudioManager;
  }

  public static void injectMMainAPI(ListPreviewActivity instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }

  public static void injectMRecommendAPI(
      ListPreviewActivity instance, RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMCacheManager(
      ListPreviewActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMPlaybackManager(
      ListPreviewActivity instance, ListPreviewPlaybackManager mPlaybackManager) {
    instance.mPlaybackManager = mPlaybackManager;
  }

  public static void injectMUserRepo(ListPreviewActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  /**
   * Last setter that injectMembers calls. A null argument leaves the field null.
   */
  public static void injectMStatsRepo(ListPreviewActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }
}
