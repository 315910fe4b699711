/*
 * Builds one shared Retrofit client that the API classes use to create their service interfaces.
 * Every service made from it gets the same BASE_URL, a Gson converter for JSON bodies and RxJava 2
 * return types.
 */
package tv.telvador.data.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unused")
public class TvAPIManager {

    // 现网地址
    private static final String BASE_URL = "http://api.example/video-android-api/v4/";
    // 测试用debug地址
    private static final String DEBUG_URL = "http://debug.example/video-android-api/v4/";

    private Retrofit mRetrofit;

    public static TvAPIManager getInstance() {
        return TvAPIManagerHolder.INSTANCE;
    }

    private TvAPIManager() {

        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * The JVM loads this class, and so builds the instance, only on the first getInstance call,
     * and class initialization guarantees that happens once even across threads.
     */
    private static class TvAPIManagerHolder {
        private static TvAPIManager INSTANCE = new TvAPIManager();
    }
}
