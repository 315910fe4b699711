/*
 * Holds one process-wide Retrofit for the phone API. The holder's static field is initialised on
 * the first getInstance call, and JVM class initialisation makes that lazy and thread-safe.
 * Requests go through OkHttp with ServerInterceptor, bodies are decoded by Gson, and service
 * methods may return RxJava2 Observables.
 */
package tv.telvador.data.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PhoneAPIManager {
    /**
     * Retrofit requires a base URL ending in a slash so that relative endpoint paths resolve
     * beneath it.
     */
    private static final String BASE_URL = "http://phone.example/api/yyalbum/";
    private Retrofit mRetrofit;

    private PhoneAPIManager() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder().addInterceptor(new ServerInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static PhoneAPIManager getInstance() {
        return APIManagerHolder.INSTANCE;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    private static class APIManagerHolder {
        private static PhoneAPIManager INSTANCE = new PhoneAPIManager();
    }
}
