/*
 * Adapts DatabaseModule.provideMcUserDao to a Factory so the injector can get McUserDao on demand.
 * Each get asks the AppDatabase provider for a database and passes it to the module; the static
 * proxy does the same with a database the caller has already resolved.
 */
package tv.telvador.data.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.user.McUserDao;

public final class DatabaseModule_ProvideMcUserDaoFactory implements Factory<McUserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideMcUserDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public McUserDao get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMcUserDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideMcUserDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideMcUserDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Needs no factory instance; the module instance is passed in.
   */
  public static McUserDao proxyProvideMcUserDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideMcUserDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
