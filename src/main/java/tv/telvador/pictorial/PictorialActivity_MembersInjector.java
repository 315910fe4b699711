/*
 * Sets PictorialActivity's four injected fields from Dagger providers. The constructor or create
 * stores one Provider for each dependency. injectMembers then calls get() on each one in a fixed
 * order (StatsRepo, MainAPI, CacheManager, UserRepo) and passes the value to a static setter.
 * Those setters write the fields directly, which needs the fields to be visible within this
 * package.
 */
package tv.telvador.pictorial;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;

public final class PictorialActivity_MembersInjector implements MembersInjector<PictorialActivity> {
  private final Provider<StatsRepo> mStatsRepoProvider;

  private final Provider<MainAPI> mMainAPIProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public PictorialActivity_MembersInjector(
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<MainAPI> mMainAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mStatsRepoProvider = mStatsRepoProvider;
    this.mMainAPIProvider = mMainAPIProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<PictorialActivity> create(
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<MainAPI> mMainAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new PictorialActivity_MembersInjector(
        mStatsRepoProvider, mMainAPIProvider, mCacheManagerProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(PictorialActivity instance) {
    // Whether get() returns a shared or a new instance depends on how each binding is scoped.
    injectMStatsRepo(instance, mStatsRepoProvider.get());
    injectMMainAPI(instance, mMainAPIProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * These static setters can also be called on their own, without an injector instance.
   */
  public static void injectMStatsRepo(PictorialActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }

  public static void injectMMainAPI(PictorialActivity instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }

  public static void injectMCacheManager(PictorialActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMUserRepo(PictorialActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
