/*
 * Provides shared HTTP parts as singletons: one Gson, a default OkHttpClient, an RxJava 2 call
 * adapter factory and a Gson converter factory, the types the Retrofit providers in PhoneAPIModule
 * and TvAPIModule take.
 */
package tv.telvador.data.api.di;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetModule {
    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient() {
        // The builder keeps OkHttp defaults; no interceptors or timeouts are set.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        return builder.build();
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
