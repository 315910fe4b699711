/*
 * Dagger module that builds a second Retrofit, named "phone", against a fixed base URL and creates
 * IPhoneService from it. It reuses the shared OkHttpClient, call adapter factory and Gson
 * converter factory, so phone requests carry the same headers and JSON rules as the other
 * services.
 */
package tv.telvador.data.di.api;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tv.telvador.data.api.maichang.IPhoneService;

/**
 * 移动应用接口（主要用于相册作品的获取）
 */
@dagger.Module
public class PhoneAPIModule {


    @Provides
    @Named("phone")
    @Singleton
    Retrofit provideRetrofit(@Named("phone_base_url") String baseUrl, OkHttpClient client, RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    @Provides
    @Singleton
    IPhoneService providePhoneService(@Named("phone") Retrofit retrofit) {
        return retrofit.create(IPhoneService.class);
    }

    @Provides
    @Named("phone_base_url")
    String providePhoneBaseUrl() {
        // The trailing slash is required, since Retrofit's baseUrl rejects a URL whose path does
        // not end in one.
        return "http://phone.api.example/api/yyalbum/";
    }
}
