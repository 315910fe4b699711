/*
 * Supplies PageVisitDao to Dagger by resolving the AppDatabase from its provider and returning the
 * DAO the module's providePageVisitDao obtains from it. get() and the static proxy both wrap the
 * call in Preconditions.checkNotNull, so a null DAO becomes a NullPointerException carrying the
 * message below.
 */
package tv.telvador.data.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.stats.PageVisitDao;

public final class DatabaseModule_ProvidePageVisitDaoFactory
        implements Factory<PageVisitDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DatabaseModule_ProvidePageVisitDaoFactory(
            DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * No result is kept between calls.
     */
    @Override
    public PageVisitDao get() {
        return Preconditions.checkNotNull(
                module.providePageVisitDao(appDatabaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseModule_ProvidePageVisitDaoFactory create(
            DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvidePageVisitDaoFactory(module, appDatabaseProvider);
    }

    /**
     * For callers that already have the module and database; no provider is consulted.
     */
    public static PageVisitDao proxyProvidePageVisitDao(DatabaseModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(
                instance.providePageVisitDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
