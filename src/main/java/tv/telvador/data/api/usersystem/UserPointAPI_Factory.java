/*
 * Dagger Factory for UserPointAPI. It holds one provider per constructor argument and, on each get
 * call, takes a service, a DAO and a scheduler from them to build a new UserPointAPI. The
 * scheduler provider feeds the constructor's ApiScheduler parameter, so its binding decides where
 * the account and coupon requests are subscribed.
 */
package tv.telvador.data.api.usersystem;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.user.UserPointDao;

public final class UserPointAPI_Factory implements Factory<UserPointAPI> {
  private final Provider<IUserPointService> userSysyemServiceProvider;

  private final Provider<UserPointDao> userPointDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UserPointAPI_Factory(
      Provider<IUserPointService> userSysyemServiceProvider,
      Provider<UserPointDao> userPointDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    this.userSysyemServiceProvider = userSysyemServiceProvider;
    this.userPointDaoProvider = userPointDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserPointAPI get() {
    return new UserPointAPI(
        userSysyemServiceProvider.get(), userPointDaoProvider.get(), schedulerProvider.get());
  }

  public static UserPointAPI_Factory create(
      Provider<IUserPointService> userSysyemServiceProvider,
      Provider<UserPointDao> userPointDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UserPointAPI_Factory(userSysyemServiceProvider, userPointDaoProvider, schedulerProvider);
  }
}
