/*
 * Builds AccountAPI instances for dependency injection. It holds one Provider per constructor
 * argument, and on each get it pulls a value from every provider and passes them in the
 * constructor's order. create is a static shortcut that wraps the same six providers into a new
 * factory.
 */
package tv.telvador.data.api.account;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.user.UserDao;

public final class AccountAPI_Factory implements Factory<AccountAPI> {
  private final Provider<IAccountService> accountServiceProvider;

  /**
   * Three of these providers are plain String providers: device id, device model and system
   * version. A swap among them would still compile, so their order has to be checked against
   * AccountAPI's constructor by hand.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<String> deviceModelProvider;

  private final Provider<String> sysVersionProvider;

  public AccountAPI_Factory(
      Provider<IAccountService> accountServiceProvider,
      Provider<String> deviceIdProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<String> deviceModelProvider,
      Provider<String> sysVersionProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.sysVersionProvider = sysVersionProvider;
  }

  @Override
  public AccountAPI get() {
    // Arguments follow the constructor order: service, device id, DAO, scheduler, model, system
    // version. Every call builds a new AccountAPI, so any sharing of instances depends on the
    // providers and the caller.
    return new AccountAPI(
        accountServiceProvider.get(),
        deviceIdProvider.get(),
        userDaoProvider.get(),
        schedulerProvider.get(),
        deviceModelProvider.get(),
        sysVersionProvider.get());
  }

  public static AccountAPI_Factory create(
      Provider<IAccountService> accountServiceProvider,
      Provider<String> deviceIdProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<String> deviceModelProvider,
      Provider<String> sysVersionProvider) {
    return new AccountAPI_Factory(
        accountServiceProvider,
        deviceIdProvider,
        userDaoProvider,
        schedulerProvider,
        deviceModelProvider,
        sysVersionProvider);
  }
}
