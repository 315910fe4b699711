/*
 * Fills eight fields of BaseMainActivity from providers. The constructor or create stores one
 * provider per field, and injectMembers then asks each provider for a value and assigns it through
 * a matching static setter. The setters are public and static, so one field can also be set on its
 * own without any provider. Because the fields are written directly, they must stay non-private
 * and keep the exact types used here.
 */
package tv.telvador.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.calendar.CalendarAPI;
import tv.telvador.data.api.log.LogAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.upgrade.UpgradeManager;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  /**
   * Provider fields are final and set once; none of them is called until injectMembers runs.
   */
  private final Provider<CalendarAPI> mCalendarAPIProvider;

  private final Provider<AppCacheInfo> mAppCacheInfoProvider;

  private final Provider<LogAPI> mLogAPIProvider;

  private final Provider<UpgradeManager> mUpgradeManagerProvider;

  /**
   * A plain String provider, so which string reaches h5BaseUrl is decided entirely by the provider
   * passed in.
   */
  private final Provider<String> h5BaseUrlProvider;

  private final Provider<UserPointAPI> mUserPointAPIProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<UserPointRepo> mPointRepoProvider;

  public BaseMainActivity_MembersInjector(
      Provider<CalendarAPI> mCalendarAPIProvider,
      Provider<AppCacheInfo> mAppCacheInfoProvider,
      Provider<LogAPI> mLogAPIProvider,
      Provider<UpgradeManager> mUpgradeManagerProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserPointAPI> mUserPointAPIProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<UserPointRepo> mPointRepoProvider) {
    this.mCalendarAPIProvider = mCalendarAPIProvider;
    this.mAppCacheInfoProvider = mAppCacheInfoProvider;
    this.mLogAPIProvider = mLogAPIProvider;
    this.mUpgradeManagerProvider = mUpgradeManagerProvider;
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.mUserPointAPIProvider = mUserPointAPIProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPointRepoProvider = mPointRepoProvider;
  }

  /**
   * Passes its arguments on in the same order; since every provider type differs, a wrong order
   * fails to compile.
   */
  public static MembersInjector<BaseMainActivity> create(
      Provider<CalendarAPI> mCalendarAPIProvider,
      Provider<AppCacheInfo> mAppCacheInfoProvider,
      Provider<LogAPI> mLogAPIProvider,
      Provider<UpgradeManager> mUpgradeManagerProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserPointAPI> mUserPointAPIProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<UserPointRepo> mPointRepoProvider) {
    return new BaseMainActivity_MembersInjector(
        mCalendarAPIProvider,
        mAppCacheInfoProvider,
        mLogAPIProvider,
        mUpgradeManagerProvider,
        h5BaseUrlProvider,
        mUserPointAPIProvider,
        mUserRepoProvider,
        mPointRepoProvider);
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // Each get is made anew on every injection, so two activities share one instance only if the
    // provider returns the same one; fields are fetched and assigned one at a time in the listed
    // order.
    injectMCalendarAPI(instance, mCalendarAPIProvider.get());
    injectMAppCacheInfo(instance, mAppCacheInfoProvider.get());
    injectMLogAPI(instance, mLogAPIProvider.get());
    injectMUpgradeManager(instance, mUpgradeManagerProvider.get());
    injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    injectMUserPointAPI(instance, mUserPointAPIProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMPointRepo(instance, mPointRepoProvider.get());
  }

  /**
   * Lets a caller set one field on its own, e.g. injectMCalendarAPI(activity, api), leaving the
   * others as they were.
   */
  public static void injectMCalendarAPI(BaseMainActivity instance, CalendarAPI mCalendarAPI) {
    instance.mCalendarAPI = mCalendarAPI;
  }

  public static void injectMAppCacheInfo(BaseMainActivity instance, AppCacheInfo mAppCacheInfo) {
    instance.mAppCacheInfo = mAppCacheInfo;
  }

  public static void injectMLogAPI(BaseMainActivity instance, LogAPI mLogAPI) {
    instance.mLogAPI = mLogAPI;
  }

  public static void injectMUpgradeManager(BaseMainActivity instance, UpgradeManager mUpgradeManager) {
    instance.mUpgradeManager = mUpgradeManager;
  }

  public static void injectH5BaseUrl(BaseMainActivity instance, String h5BaseUrl) {
    instance.h5BaseUrl = h5BaseUrl;
  }

  public static void injectMUserPointAPI(BaseMainActivity instance, UserPointAPI mUserPointAPI) {
    instance.mUserPointAPI = mUserPointAPI;
  }

  public static void injectMUserRepo(BaseMainActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMPointRepo(BaseMainActivity instance, UserPointRepo mPointRepo) {
    instance.mPointRepo = mPointRepo;
  }
}
