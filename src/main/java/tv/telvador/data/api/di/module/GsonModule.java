/*
 * Supplies Gson to the graph. The method has no scope, so each request builds a new default Gson.
 */
package tv.telvador.data.api.di.module;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@Singleton
@SuppressWarnings("unused")
public class GsonModule {

    @Provides
    Gson provideGson() {
        return new Gson();
    }

}
