/*
 * Builds MainAPI instances for the dependency graph. get() pulls one value from each of five
 * providers and passes them to the package-private constructor, so each call creates a new MainAPI
 * and any sharing is left to the graph's scope. create() wraps the providers into a factory, while
 * newMainAPI() takes values that are already resolved.
 */
package tv.telvador.data.api.main;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.user.UserDao;

public final class MainAPI_Factory implements Factory<MainAPI> {
  private final Provider<IMainService> mainServiceProvider;

  private final Provider<String> channelIdProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<String> deviceIdProvider;

  public MainAPI_Factory(
      Provider<IMainService> mainServiceProvider,
      Provider<String> channelIdProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserDao> userDaoProvider,
      Provider<String> deviceIdProvider) {
    this.mainServiceProvider = mainServiceProvider;
    this.channelIdProvider = channelIdProvider;
    this.schedulerProvider = schedulerProvider;
    this.userDaoProvider = userDaoProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public MainAPI get() {
    // Argument order must match the MainAPI constructor. The channel id and the device id are both
    // plain Strings, so swapping those two providers would still compile.
    return new MainAPI(
        mainServiceProvider.get(),
        channelIdProvider.get(),
        schedulerProvider.get(),
        userDaoProvider.get(),
        deviceIdProvider.get());
  }

  public static MainAPI_Factory create(
      Provider<IMainService> mainServiceProvider,
      Provider<String> channelIdProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserDao> userDaoProvider,
      Provider<String> deviceIdProvider) {
    return new MainAPI_Factory(
        mainServiceProvider, channelIdProvider, schedulerProvider, userDaoProvider, deviceIdProvider);
  }

  public static MainAPI newMainAPI(
      IMainService mainService,
      String channelId,
      Scheduler scheduler,
      UserDao userDao,
      String deviceId) {
    return new MainAPI(mainService, channelId, scheduler, userDao, deviceId);
  }
}
