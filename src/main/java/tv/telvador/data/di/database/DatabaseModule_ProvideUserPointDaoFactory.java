/*
 * Hands Dagger the UserPointDao: the AppDatabase comes from the provider field, goes into the
 * module's provideUserPointDao, and the DAO it returns must be non-null.
 */
package tv.telvador.data.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.user.UserPointDao;

public final class DatabaseModule_ProvideUserPointDaoFactory
    implements Factory<UserPointDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUserPointDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call fetches the database and calls the module again, holding no state besides the two
   * final fields set in the constructor; a null DAO raises NullPointerException with the message
   * below.
   */
  @Override
  public UserPointDao get() {
    return Preconditions.checkNotNull(
        module.provideUserPointDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideUserPointDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserPointDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Same lookup and null check without going through the provider.
   */
  public static UserPointDao proxyProvideUserPointDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideUserPointDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
