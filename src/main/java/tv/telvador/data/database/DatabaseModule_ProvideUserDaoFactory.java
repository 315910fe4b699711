/*
 * Adapts DatabaseModule.provideUserDao to a Factory so the injector can get UserDao on demand.
 * Each get pulls an AppDatabase from its provider and hands it to the module; the static proxy
 * takes a database that is already resolved.
 */
package tv.telvador.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.user.UserDao;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // A null from the module becomes a NullPointerException here, since provideUserDao is not
    // declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideUserDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Needs no factory instance; the module instance is passed in.
   */
  public static UserDao proxyProvideUserDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideUserDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
