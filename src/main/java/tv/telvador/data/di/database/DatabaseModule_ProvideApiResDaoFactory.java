/*
 * Gives Dagger the ApiResDao by taking the AppDatabase from its provider and calling the module's
 * provideApiResDao, which reads the DAO off that database.
 */
package tv.telvador.data.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.api.ApiResDao;

public final class DatabaseModule_ProvideApiResDaoFactory
    implements Factory<ApiResDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideApiResDaoFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Calls the module on each request and stores nothing; a null DAO throws NullPointerException
   * with the message below instead of being injected.
   */
  @Override
  public ApiResDao get() {
    return Preconditions.checkNotNull(
        module.provideApiResDao(appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideApiResDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideApiResDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Same null check for a caller already holding the module and a database.
   */
  public static ApiResDao proxyProvideApiResDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideApiResDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
