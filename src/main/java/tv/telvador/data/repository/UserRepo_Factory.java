/*
 * Dagger factory that holds one provider per UserRepo constructor argument and builds the
 * repository on request. get pulls a fresh value from each provider and constructs a new UserRepo,
 * so single-instance scoping must come from whatever wraps this factory. create is a static
 * equivalent of the constructor that takes the same providers in the same order.
 */
package tv.telvador.data.repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPointDao;

public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<McUserDao> mcUserDaoProvider;

  private final Provider<UserPointDao> userPointDaoProvider;

  private final Provider<AccountAPI> accountAPIProvider;

  private final Provider<PhoneAPI> phoneAPIProvider;

  private final Provider<StatisticsAPI> statisticsAPIProvider;

  private final Provider<UserPointAPI> userPointAPIProvider;

  /**
   * Must supply the scheduler that the UserRepo constructor expects under its DbScheduler
   * qualifier, since this provider carries no qualifier of its own.
   */
  private final Provider<Scheduler> schedulerProvider;

  public UserRepo_Factory(
      Provider<UserDao> userDaoProvider,
      Provider<McUserDao> mcUserDaoProvider,
      Provider<UserPointDao> userPointDaoProvider,
      Provider<AccountAPI> accountAPIProvider,
      Provider<PhoneAPI> phoneAPIProvider,
      Provider<StatisticsAPI> statisticsAPIProvider,
      Provider<UserPointAPI> userPointAPIProvider,
      Provider<Scheduler> schedulerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.mcUserDaoProvider = mcUserDaoProvider;
    this.userPointDaoProvider = userPointDaoProvider;
    this.accountAPIProvider = accountAPIProvider;
    this.phoneAPIProvider = phoneAPIProvider;
    this.statisticsAPIProvider = statisticsAPIProvider;
    this.userPointAPIProvider = userPointAPIProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call builds a new repository, and each construction starts its own initUser database read
   * and possible device login.
   */
  @Override
  public UserRepo get() {
    // Argument order must match the UserRepo constructor exactly (PhoneAPI, then StatisticsAPI,
    // then UserPointAPI), not the order in which UserRepo assigns its fields.
    return new UserRepo(
        userDaoProvider.get(),
        mcUserDaoProvider.get(),
        userPointDaoProvider.get(),
        accountAPIProvider.get(),
        phoneAPIProvider.get(),
        statisticsAPIProvider.get(),
        userPointAPIProvider.get(),
        schedulerProvider.get());
  }

  public static UserRepo_Factory create(
      Provider<UserDao> userDaoProvider,
      Provider<McUserDao> mcUserDaoProvider,
      Provider<UserPointDao> userPointDaoProvider,
      Provider<AccountAPI> accountAPIProvider,
      Provider<PhoneAPI> phoneAPIProvider,
      Provider<StatisticsAPI> statisticsAPIProvider,
      Provider<UserPointAPI> userPointAPIProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UserRepo_Factory(
        userDaoProvider,
        mcUserDaoProvider,
        userPointDaoProvider,
        accountAPIProvider,
        phoneAPIProvider,
        statisticsAPIProvider,
        userPointAPIProvider,
        schedulerProvider);
  }
}
