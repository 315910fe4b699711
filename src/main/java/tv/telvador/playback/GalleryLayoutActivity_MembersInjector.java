/*
 * Injects a GalleryLayoutActivity with seven dependencies through the Dagger MembersInjector
 * interface. These are the same dependency types the other activity injectors in this package
 * fill. The constructor, or the create factory that wraps it, captures one Provider per field.
 * injectMembers then pulls a value from each provider in a fixed order and passes it to a static
 * setter that assigns the matching field on the activity. The setters are public and static, so a
 * single field can be set without an injector. Null results from a provider are stored without
 * complaint.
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
 * Stateless apart from the providers, so reusing one injector for several activities is fine.
 */
public final class GalleryLayoutActivity_MembersInjector implements MembersInjector<GalleryLayoutActivity> {
  /**
   * Queried anew on every injectMembers call. Sharing or reuse of the returned object is decided
   * by the provider, not here.
   */
  private final Provider<CacheAudioManager> mCacheAudioManagerProvider;

  private final Provider<MainAPI> mMainAPIProvider;

  private final Provider<RecommendAPI> mRecommendAPIProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  public GalleryLayoutActivity_MembersInjector(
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
   * Only wraps the constructor, returning a fresh instance each time.
   */
  public static MembersInjector<GalleryLayoutActivity> create(
      Provider<CacheAudioManager> mCacheAudioManagerProvider,
      Provider<MainAPI> mMainAPIProvider,
      Provider<RecommendAPI> mRecommendAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ListPreviewPlaybackManager> mPlaybackManagerProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider) {
    return new GalleryLayoutActivity_MembersInjector(
        mCacheAudioManagerProvider,
        mMainAPIProvider,
        mRecommendAPIProvider,
        mCacheManagerProvider,
        mPlaybackManagerProvider,
        mUserRepoProvider,
        mStatsRepoProvider);
  }

  /**
   * The seven fields are set in a fixed order. An exception from any provider's get() aborts the
   * rest, leaving a partly injected activity.
   */
  @Override
  public void injectMembers(GalleryLayoutActivity instance) {
    injectMCacheAudioManager(instance, mCacheAudioManagerProvider.get());
    injectMMainAPI(instance, mMainAPIProvider.get());
    injectMRecommendAPI(instance, mRecommendAPIProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMPlaybackManager(instance, mPlaybackManagerProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
  }

  /**
   * Plain field assignment. It needs the activity's field to be non-private and reachable from
   * this package, and it overwrites whatever value was there before.
   */
  public static void injectMCacheAudioManager(GalleryLayoutActivity instance,
      CacheAudioManager mCacheAudioManager) {
    instance.mCacheAudioManager = mCacheAudioManager;
  }

  public static void injectMMainAPI(GalleryLayoutActivity instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }

  public static void injectMRecommendAPI(GalleryLayoutActivity instance,
      RecommendAPI mRecommendAPI) {
    instance.mRecommendAPI = mRecommendAPI;
  }

  public static void injectMCacheManager(GalleryLayoutActivity instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMPlaybackManager(GalleryLayoutActivity instance,
      ListPreviewPlaybackManager mPlaybackManager) {
    instance.mPlaybackManager = mPlaybackManager;
  }

  public static void injectMUserRepo(GalleryLayoutActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMStatsRepo(GalleryLayoutActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }
}
