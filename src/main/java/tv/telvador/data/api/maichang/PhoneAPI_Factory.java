/*
 * Dagger Factory for PhoneAPI. It keeps providers for the phone service, the scheduler and the
 * user DAO. Each get call pulls one value from each provider and passes them to the constructor in
 * that order. The static create wraps the three providers.
 */
package tv.telvador.data.api.maichang;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.database.user.McUserDao;

public final class PhoneAPI_Factory implements Factory<PhoneAPI> {
  private final Provider<IPhoneService> phoneServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<McUserDao> mcUserDaoProvider;

  public PhoneAPI_Factory(
      Provider<IPhoneService> phoneServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<McUserDao> mcUserDaoProvider) {
    this.phoneServiceProvider = phoneServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mcUserDaoProvider = mcUserDaoProvider;
  }

  @Override
  public PhoneAPI get() {
    // A new PhoneAPI is built on every call, since PhoneAPI carries no scope annotation of its
    // own.
    return new PhoneAPI(phoneServiceProvider.get(), schedulerProvider.get(), mcUserDaoProvider.get());
  }

  public static PhoneAPI_Factory create(
      Provider<IPhoneService> phoneServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<McUserDao> mcUserDaoProvider) {
    return new PhoneAPI_Factory(phoneServiceProvider, schedulerProvider, mcUserDaoProvider);
  }
}
