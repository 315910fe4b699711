/*
 * Builds the phone-side API: a base URL string, a Retrofit on it reusing the shared client, call
 * adapter and converter, and an IPhoneService created from that Retrofit.
 */
package tv.telvador.data.api.di;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.telvador.data.api.phone.IPhoneService;

@dagger.Module
public class PhoneAPIModule {
    /**
     * 手机端请求地址
     */
    @Provides @Named("phone_base_url")
    String providePhoneBaseUrl() {
        // The value ends in a slash, which Retrofit's baseUrl requires for relative endpoint
        // paths.
        return "http://i.example/api/yyalbum/";
    }

    /**
     * The "phone" qualifier keeps this Retrofit apart from TvAPIModule's unqualified one, so both
     * can live in one graph.
     */
    @Provides
    @Named("phone")
    @Singleton
    Retrofit provideRetrofit(@Named("phone_base_url") String baseUrl, OkHttpClient client,
                             RxJava2CallAdapterFactory adapterFactory, GsonConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * 手机端所有接口
     */
    @Provides
    @Singleton
    IPhoneService providePhoneService(@Named("phone") Retrofit retrofit) {
        return retrofit.create(IPhoneService.class);
    }
}
