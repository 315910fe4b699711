/*
 * Opens the app's Room database and exposes each of its DAOs for injection. Every DAO method takes
 * the AppDatabase from provideDatabase, so all of them read and write the same database file, and
 * all six methods are marked @Singleton.
 */
package tv.telvador.data.di.database;

import android.arch.persistence.room.Room;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.Migrations;
import tv.telvador.data.database.api.ApiResDao;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.qualifiers.AppContext;

@dagger.Module
public class DatabaseModule {

    @Provides
    @Singleton
    AppDatabase provideDatabase(@AppContext Context context) {
        // Room applies MIGRATION_1_2 and MIGRATION_2_3 in sequence, so a file at version 1 moving
        // to version 3 runs both in turn; any version change these two cannot chain is handled by
        // dropping and recreating the tables, discarding stored rows.
        return Room.databaseBuilder(context, AppDatabase.class, "mctv.db")
                .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    UserDao provideUserDao(AppDatabase db) {
        return db.getUserDao();
    }

    @Provides
    @Singleton
    McUserDao provideMcUserDao(AppDatabase db) {
        return db.getMcUserDao();
    }


    @Provides
    @Singleton
    UserPointDao provideUserPointDao(AppDatabase db) {
        return db.getUserPointDao();
    }

    @Provides
    @Singleton
    PageVisitDao providePageVisitDao(AppDatabase db) {
        return db.getPageVisitDao();
    }

    @Provides
    @Singleton
    ApiResDao provideApiResDao(AppDatabase db) {
        return db.getApiResDao();
    }
}
