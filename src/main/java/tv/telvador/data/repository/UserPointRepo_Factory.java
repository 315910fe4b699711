/*
 * A Dagger factory for UserPointRepo. create only wraps the three providers. Each get() pulls a
 * DAO, an API and a scheduler and constructs a new UserPointRepo.
 */
package tv.telvador.data.repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.database.user.UserPointDao;

public final class UserPointRepo_Factory implements Factory<UserPointRepo> {
  private final Provider<UserPointDao> mPointDaoProvider;

  private final Provider<UserPointAPI> userPointAPIProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UserPointRepo_Factory(
      Provider<UserPointDao> mPointDaoProvider,
      Provider<UserPointAPI> userPointAPIProvider,
      Provider<Scheduler> schedulerProvider) {
    this.mPointDaoProvider = mPointDaoProvider;
    this.userPointAPIProvider = userPointAPIProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserPointRepo get() {
    // The arguments follow the UserPointRepo constructor order: DAO, API, then scheduler. The DAO
    // comes from mPointDaoProvider despite its different naming.
    return new UserPointRepo(
        mPointDaoProvider.get(), userPointAPIProvider.get(), schedulerProvider.get());
  }

  public static UserPointRepo_Factory create(
      Provider<UserPointDao> mPointDaoProvider,
      Provider<UserPointAPI> userPointAPIProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UserPointRepo_Factory(mPointDaoProvider, userPointAPIProvider, schedulerProvider);
  }
}
