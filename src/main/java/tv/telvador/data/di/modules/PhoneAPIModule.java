/*
 * Supplies a second Retrofit, kept apart from TvAPIModule's unqualified one by the "phone"
 * qualifier, and the IPhoneService proxy built on it. The fixed base URL feeds provideRetrofit,
 * which combines it with the injected OkHttpClient, RxJava2 call adapter and Gson converter. That
 * Retrofit is the only input to providePhoneService.
 */
package tv.telvador.data.di.modules;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.telvador.data.api.maichang.IPhoneService;

@dagger.Module
public class PhoneAPIModule {

    @Provides
    @Named("phone_base_url")
    String providePhoneBaseUrl() {
        return "http://phone-api.example/api/yyalbum/";
    }

    /**
     * Singleton scope means every request for the "phone" Retrofit gets one instance; Retrofit
     * rejects a base URL that does not end in a slash, and the URL above does end in one.
     */
    @Singleton
    @Provides
    @Named("phone")
    Retrofit provideRetrofit(@Named("phone_base_url") String baseUrl, OkHttpClient client,
                             RxJava2CallAdapterFactory callAdapterFactory,
                             GsonConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory).build();
    }

    /**
     * Retrofit.create returns a proxy whose calls resolve their paths against the phone base URL.
     */
    @Singleton
    @Provides
    IPhoneService providePhoneService(@Named("phone") Retrofit retrofit) {
        return retrofit.create(IPhoneService.class);
    }

}
