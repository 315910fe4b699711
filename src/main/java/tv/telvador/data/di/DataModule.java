/*
 * Dagger module that supplies app-wide singletons for JSON and HTTP, and pulls in the scheduler,
 * both API modules and the database module. The Gson instance uses a custom serializer for
 * CommonMediaInfo. The OkHttpClient stamps every outgoing request with channel and version headers
 * before passing it on to ServerInterceptor. Both are singletons, so the Retrofits built in the
 * API modules share one client and one Gson.
 */
package tv.telvador.data.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import tv.telvador.data.api.ServerInterceptor;
import tv.telvador.data.di.api.PhoneAPIModule;
import tv.telvador.data.di.api.TvAPIModule;
import tv.telvador.data.di.database.DatabaseModule;
import tv.telvador.data.di.qualifiers.DeriveChannelId;
import tv.telvador.data.di.qualifiers.VersionCode;
import tv.telvador.data.di.schedulers.SchedulersModule;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.CommonMediaInfoSerializer;

@dagger.Module(includes = {SchedulersModule.class, TvAPIModule.class, PhoneAPIModule.class,DatabaseModule.class})
public class DataModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // The adapter applies to CommonMediaInfo exactly; because this is not a hierarchy adapter,
        // subclasses are not covered.
        return new GsonBuilder().
                registerTypeAdapter(CommonMediaInfo.class, new CommonMediaInfoSerializer()).
                create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(final @DeriveChannelId String chanelId, final @VersionCode
            int versionCode) {
        // Interceptors run in the order they are added, so ServerInterceptor sees requests that
        // already carry the two headers.
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        //获取原始请求
                        Request request = chain.request();
                        // 构建新的Request，并返回其响应
                        request = request.newBuilder().header("channel",chanelId).header("version",""+versionCode).build();
                        // header() replaces any existing value with the same name, so these values
                        // override any the caller set; versionCode becomes its decimal string, so
                        // 42 is sent as "42".
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new ServerInterceptor())
                .build();
    }
}
