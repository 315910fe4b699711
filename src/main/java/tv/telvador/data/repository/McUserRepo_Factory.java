/*
 * A Dagger factory for McUserRepo. get() pulls a DAO, a scheduler and a PhoneAPI from their
 * providers and constructs a new McUserRepo. Because that constructor starts the stored-user login
 * at once, every get() call sets off a login attempt.
 */
package tv.telvador.data.repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.database.user.McUserDao;

public final class McUserRepo_Factory implements Factory<McUserRepo> {
  private final Provider<McUserDao> mcUserDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PhoneAPI> phoneAPIProvider;

  public McUserRepo_Factory(
      Provider<McUserDao> mcUserDaoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PhoneAPI> phoneAPIProvider) {
    this.mcUserDaoProvider = mcUserDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.phoneAPIProvider = phoneAPIProvider;
  }

  @Override
  public McUserRepo get() {
    // The arguments follow the McUserRepo constructor order: DAO, scheduler, then PhoneAPI.
    return new McUserRepo(mcUserDaoProvider.get(), schedulerProvider.get(), phoneAPIProvider.get());
  }

  public static McUserRepo_Factory create(
      Provider<McUserDao> mcUserDaoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PhoneAPI> phoneAPIProvider) {
    return new McUserRepo_Factory(mcUserDaoProvider, schedulerProvider, phoneAPIProvider);
  }
}
