/*
 * Copies dependencies into an AlbumActivity's fields for Dagger. The constructor stores one
 * Provider per dependency. injectMembers pulls a value from each provider and hands it to the
 * matching static inject method, which writes the field directly. The static methods can also be
 * called alone to set a single field, and they need those fields to be visible from this package.
 */
package tv.telvador.album;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.album.AlbumAPI;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<StatisticsAPI> mStatisticsAPIProvider;

  private final Provider<AlbumAPI> mAlbumAPIProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public AlbumActivity_MembersInjector(
      Provider<StatisticsAPI> mStatisticsAPIProvider,
      Provider<AlbumAPI> mAlbumAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mStatisticsAPIProvider = mStatisticsAPIProvider;
    this.mAlbumAPIProvider = mAlbumAPIProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mStatsRepoProvider = mStatsRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  /**
   * Factory used by the Dagger component; it only forwards the five providers to the constructor.
   */
  public static MembersInjector<AlbumActivity> create(
      Provider<StatisticsAPI> mStatisticsAPIProvider,
      Provider<AlbumAPI> mAlbumAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new AlbumActivity_MembersInjector(mStatisticsAPIProvider, mAlbumAPIProvider, mCacheManagerProvider, mStatsRepoProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Each provider is asked for a value at injection time, so whether the activity gets a new or
    // a shared object depends on how that provider is bound.
    injectMStatisticsAPI(instance, mStatisticsAPIProvider.get());
    injectMAlbumAPI(instance, mAlbumAPIProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMStatisticsAPI(
      AlbumActivity instance, StatisticsAPI mStatisticsAPI) {
    instance.mStatisticsAPI = mStatisticsAPI;
  }

  public static void injectMAlbumAPI(
      AlbumActivity instance, AlbumAPI mAlbumAPI) {
    instance.mAlbumAPI = mAlbumAPI;
  }

  public static void injectMCacheManager(
      AlbumActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMStatsRepo(
      AlbumActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }

  public static void injectMUserRepo(
      AlbumActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
