/*
 * Gives Dagger the pieces of a Retrofit client and assembles them in provideRetrofit. GsonModule
 * is included so that the Gson that provideConverterFactory needs can be found. The base URL is
 * bound under the BASE_URL name so it is not confused with other String bindings. This graph uses
 * its own address, separate from the one TvAPIManager builds with.
 */
package tv.telvador.data.api.di.module;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = GsonModule.class)
@Singleton
@SuppressWarnings("unused")
public class NetModule {
    // 现网地址
    private static final String BASE_URL = "http://android.example/v4/";

    @Provides
    @Named("BASE_URL")
    public String provideBaseUrl() {
        return BASE_URL;
    }

    @Provides
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides
    public GsonConverterFactory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    public RxJava2CallAdapterFactory provideCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    /**
     * None of these methods is scoped, so each injection of Retrofit builds a new client with its
     * own OkHttpClient and factories.
     */
    @Provides
    public Retrofit provideRetrofit(@Named("BASE_URL") String baseUrl,
                                    OkHttpClient okHttpClient,
                                    GsonConverterFactory converterFactory,
                                    RxJava2CallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }
}
