/*
 * Fills the injectable fields of a SplashActivity from twelve Provider objects handed in at
 * construction. The constructor or create stores the providers. injectMembers then calls get() on
 * each one in a fixed order and passes the value to a static injectX method that writes one field
 * of the activity directly. The static setters can also be called alone to set a single field.
 * Nothing is cached here, so every injectMembers call asks each provider again.
 */
package tv.telvador.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Provider fields are final and set once in the constructor; the injector keeps them for its
   * whole life and reads each only through get().
   */
  private final Provider<MainAPI> mMainAPIProvider;

  private final Provider<OpusManager> mOpusManagerProvider;

  private final Provider<AppCacheInfo> mAppCacheInfoProvider;

  private final Provider<SearchAPI> mSearchAPIProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  /**
   * Five of the providers share the type Provider<String> (mDeviceId, deriveChannelId, channelId,
   * appVersion, mH5BaseUrl), so only their position in the constructor and create argument lists
   * tells them apart; swapping two of them still compiles but writes one string into the other's
   * field.
   */
  private final Provider<String> mDeviceIdProvider;

  private final Provider<String> deriveChannelIdProvider;

  private final Provider<String> channelIdProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<StatsRepo> mStatsRepoProvider;

  private final Provider<String> mH5BaseUrlProvider;

  public SplashActivity_MembersInjector(
      Provider<MainAPI> mMainAPIProvider,
      Provider<OpusManager> mOpusManagerProvider,
      Provider<AppCacheInfo> mAppCacheInfoProvider,
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<String> mDeviceIdProvider,
      Provider<String> deriveChannelIdProvider,
      Provider<String> channelIdProvider,
      Provider<String> appVersionProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<String> mH5BaseUrlProvider) {
    this.mMainAPIProvider = mMainAPIProvider;
    this.mOpusManagerProvider = mOpusManagerProvider;
    this.mAppCacheInfoProvider = mAppCacheInfoProvider;
    this.mSearchAPIProvider = mSearchAPIProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.deriveChannelIdProvider = deriveChannelIdProvider;
    this.channelIdProvider = channelIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStatsRepoProvider = mStatsRepoProvider;
    this.mH5BaseUrlProvider = mH5BaseUrlProvider;
  }

  /**
   * Only forwards its twelve arguments, in the same order, to the constructor; callers must keep
   * that order or the same-typed String providers land in the wrong fields.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<MainAPI> mMainAPIProvider,
      Provider<OpusManager> mOpusManagerProvider,
      Provider<AppCacheInfo> mAppCacheInfoProvider,
      Provider<SearchAPI> mSearchAPIProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<String> mDeviceIdProvider,
      Provider<String> deriveChannelIdProvider,
      Provider<String> channelIdProvider,
      Provider<String> appVersionProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<StatsRepo> mStatsRepoProvider,
      Provider<String> mH5BaseUrlProvider) {
    return new SplashActivity_MembersInjector(
        mMainAPIProvider,
        mOpusManagerProvider,
        mAppCacheInfoProvider,
        mSearchAPIProvider,
        mCacheManagerProvider,
        mDeviceIdProvider,
        deriveChannelIdProvider,
        channelIdProvider,
        appVersionProvider,
        mUserRepoProvider,
        mStatsRepoProvider,
        mH5BaseUrlProvider);
  }

  /**
   * The assignments run top to bottom and none reads another field, so their order carries no
   * dependency; if a get() call throws, the fields after it stay as they were, which is null on a
   * fresh activity.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectMMainAPI(instance, mMainAPIProvider.get());
    injectMOpusManager(instance, mOpusManagerProvider.get());
    injectMAppCacheInfo(instance, mAppCacheInfoProvider.get());
    injectMSearchAPI(instance, mSearchAPIProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMDeviceId(instance, mDeviceIdProvider.get());
    injectDeriveChannelId(instance, deriveChannelIdProvider.get());
    injectChannelId(instance, channelIdProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMStatsRepo(instance, mStatsRepoProvider.get());
    injectMH5BaseUrl(instance, mH5BaseUrlProvider.get());
  }

  /**
   * Each injectX setter writes straight into a field of SplashActivity, which is possible because
   * the injector sits in the same package as the activity; it does no null check, so a null
   * argument is stored as is.
   */
  public static void injectMMainAPI(SplashActivity instance, MainAPI mMainAPI) {
    instance.mMainAPI = mMainAPI;
  }

  public static void injectMOpusManager(SplashActivity instance, OpusManager mOpusManager) {
    instance.mOpusManager = mOpusManager;
  }

  public static void injectMAppCacheInfo(SplashActivity instance, AppCacheInfo mAppCacheInfo) {
    instance.mAppCacheInfo = mAppCacheInfo;
  }

  public static void injectMSearchAPI(SplashActivity instance, SearchAPI mSearchAPI) {
    instance.mSearchAPI = mSearchAPI;
  }

  public static void injectMCacheManager(SplashActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMDeviceId(SplashActivity instance, String mDeviceId) {
    instance.mDeviceId = mDeviceId;
  }

  public static void injectDeriveChannelId(SplashActivity instance, String deriveChannelId) {
    instance.deriveChannelId = deriveChannelId;
  }

  public static void injectChannelId(SplashActivity instance, String channelId) {
    instance.channelId = channelId;
  }

  public static void injectAppVersion(SplashActivity instance, String appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectMUserRepo(SplashActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMStatsRepo(SplashActivity instance, StatsRepo mStatsRepo) {
    instance.mStatsRepo = mStatsRepo;
  }

  public static void injectMH5BaseUrl(SplashActivity instance, String mH5BaseUrl) {
    instance.mH5BaseUrl = mH5BaseUrl;
  }
}
