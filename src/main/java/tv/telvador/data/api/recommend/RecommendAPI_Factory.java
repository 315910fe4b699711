/*
 * Supplies RecommendAPI instances for Dagger. get() asks each of its five providers for a value
 * and passes them in constructor order, so each call builds a new RecommendAPI while the
 * providers' bindings decide which dependencies are shared. create() only stores the providers.
 */
package tv.telvador.data.api.recommend;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.user.UserDao;

public final class RecommendAPI_Factory implements Factory<RecommendAPI> {
  private final Provider<IRecommendService> recommendServiceProvider;

  private final Provider<IRecommend2Service> recommend2ServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * A plain String provider: the DeviceId qualifier chosen at binding time decides which string
   * reaches the constructor's deviceId argument, so swapping it with another String provider would
   * still compile.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RecommendAPI_Factory(
      Provider<IRecommendService> recommendServiceProvider,
      Provider<IRecommend2Service> recommend2ServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<String> deviceIdProvider,
      Provider<Scheduler> schedulerProvider) {
    this.recommendServiceProvider = recommendServiceProvider;
    this.recommend2ServiceProvider = recommend2ServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RecommendAPI get() {
    return new RecommendAPI(
        recommendServiceProvider.get(),
        recommend2ServiceProvider.get(),
        userDaoProvider.get(),
        deviceIdProvider.get(),
        schedulerProvider.get());
  }

  public static RecommendAPI_Factory create(
      Provider<IRecommendService> recommendServiceProvider,
      Provider<IRecommend2Service> recommend2ServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<String> deviceIdProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RecommendAPI_Factory(
        recommendServiceProvider,
        recommend2ServiceProvider,
        userDaoProvider,
        deviceIdProvider,
        schedulerProvider);
  }
}
