/*
 * Provides McUserDao for injection: get() asks the AppDatabase provider for the database, passes
 * it to the module's provideMcUserDao, and returns that database's McUserDao after a non-null
 * check.
 */
package tv.telvador.data.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.user.McUserDao;

public final class DatabaseModule_ProvideMcUserDaoFactory
    implements Factory<McUserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideMcUserDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database provider is consulted on every call, so this factory shares a database only as
   * far as that provider does; a null result throws NullPointerException.
   */
  @Override
  public McUserDao get() {
    return Preconditions.checkNotNull(
        module.provideMcUserDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideMcUserDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideMcUserDaoFactory(module, appDatabaseProvider);
  }

  public static McUserDao proxyProvideMcUserDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideMcUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
