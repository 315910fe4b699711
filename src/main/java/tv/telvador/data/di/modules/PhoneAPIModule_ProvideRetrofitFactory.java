/*
 * Turns PhoneAPIModule.provideRetrofit into a Factory<Retrofit> fed by four providers: base URL,
 * OkHttpClient, RxJava2 call adapter and Gson converter. Each get call reads every provider once,
 * in parameter order, hands the values to the module and null-checks what comes back. Because the
 * module method runs a new Retrofit.Builder each time, this class on its own yields a fresh
 * Retrofit per get call and keeps no result between calls.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PhoneAPIModule_ProvideRetrofitFactory
        implements Factory<Retrofit> {
    private final PhoneAPIModule module;
    /**
     * Must yield a valid HTTP URL ending in a slash, or Retrofit.Builder.baseUrl throws when get
     * runs.
     */
    private final Provider<String> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;
    private final Provider<GsonConverterFactory> converterFactoryProvider;

    public PhoneAPIModule_ProvideRetrofitFactory(
            PhoneAPIModule module,
            Provider<String> baseUrlProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
            Provider<GsonConverterFactory> converterFactoryProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored here and fails later, at the first get call, with a NullPointerException.
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert callAdapterFactoryProvider != null;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        assert converterFactoryProvider != null;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // All four providers are called in argument order before the module method runs, so a
        // failure in any of them stops get before Retrofit.Builder is touched.
        return Preconditions.checkNotNull(
                module.provideRetrofit(
                        baseUrlProvider.get(),
                        clientProvider.get(),
                        callAdapterFactoryProvider.get(),
                        converterFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(
            PhoneAPIModule module,
            Provider<String> baseUrlProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
            Provider<GsonConverterFactory> converterFactoryProvider) {
        return new PhoneAPIModule_ProvideRetrofitFactory(
                module,
                baseUrlProvider,
                clientProvider,
                callAdapterFactoryProvider,
                converterFactoryProvider);
    }

    /**
     * Proxies {@link PhoneAPIModule#provideRetrofit(String, OkHttpClient, RxJava2CallAdapterFactory,
     * GsonConverterFactory)}.
     */
    public static Retrofit proxyProvideRetrofit(
            PhoneAPIModule instance,
            String baseUrl,
            OkHttpClient client,
            RxJava2CallAdapterFactory callAdapterFactory,
            GsonConverterFactory converterFactory) {
        // Bypasses the providers and the null check, returning whatever the module method returns
        // for the given arguments.
        return instance.provideRetrofit(
                        baseUrl, client, callAdapterFactory, converterFactory);
    }
}
