/*
 * Supplies the AppDatabase by passing DatabaseModule.provideDatabase a Context taken from an
 * injected provider. create builds the factory for the graph, and proxyProvideDatabase serves
 * callers that already have a Context.
 */
package tv.telvador.data.di.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.AppDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  /**
   * The provider is stored rather than a Context, so the Context is resolved each time get runs,
   * not when this factory is built.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get calls provideDatabase with a freshly fetched Context, and sharing one database across
   * calls is left to the module or to scoping. A null result throws NullPointerException.
   */
  @Override
  public AppDatabase get() {
    return Preconditions.checkNotNull(
        module.provideDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
