/*
 * Dagger module that opens one Room database from the application context and hands out its two
 * DAOs. Each provider is singleton-scoped, so every DAO injected in one component comes from the
 * same database instance.
 */
package tv.telvador.data.database;

import android.arch.persistence.room.Room;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.qualifiers.AppContext;

@Singleton
@Module
public class DatabaseModule {

    @Singleton
    @Provides
    AppDatabase provideDatabase(@AppContext Context context) {
        // The file name is fixed here; renaming it makes Room open a separate, empty database
        // rather than the existing one.
        return Room.databaseBuilder(context, AppDatabase.class, "mctv.db").build();
    }

    @Singleton
    @Provides
    UserDao provideUserDao(AppDatabase appDatabase) {
        return appDatabase.getUserDao();
    }

    @Singleton
    @Provides
    McUserDao provideMcUserDao(AppDatabase appDatabase) {return appDatabase.getMcUserDao();}

}
