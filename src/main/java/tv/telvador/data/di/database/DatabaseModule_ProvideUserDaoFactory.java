/*
 * Produces UserDao for injection from the AppDatabase provider through the module's
 * provideUserDao, which returns the database's own UserDao.
 */
package tv.telvador.data.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.user.UserDao;

public final class DatabaseModule_ProvideUserDaoFactory
    implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Runs the module method on every call without caching; if it returns null, Preconditions throws
   * NullPointerException with the message below rather than letting a null DAO be injected.
   */
  @Override
  public UserDao get() {
    return Preconditions.checkNotNull(
        module.provideUserDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Direct route with the same check when the database is already in hand.
   */
  public static UserDao proxyProvideUserDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
