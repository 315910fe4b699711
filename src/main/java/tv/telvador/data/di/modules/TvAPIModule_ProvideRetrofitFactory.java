/*
 * Adapts TvAPIModule's provideRetrofit to Dagger's Factory interface. Each get() pulls the base
 * URL, OkHttpClient, RxJava2 call adapter factory and Gson converter factory from their providers,
 * hands them to the module and rejects a null result. create wraps the providers in a new factory,
 * while proxyProvideRetrofit calls the module directly with values already in hand.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TvAPIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final TvAPIModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public TvAPIModule_ProvideRetrofitFactory(
      TvAPIModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with NullPointerException on the first get().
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
    // All four providers are queried on every call, so whether the Retrofit or its parts are
    // shared depends on how those providers are scoped; a null from provideRetrofit throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            baseUrlProvider.get(),
            clientProvider.get(),
            callAdapterFactoryProvider.get(),
            converterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      TvAPIModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new TvAPIModule_ProvideRetrofitFactory(
        module, baseUrlProvider, clientProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      TvAPIModule instance,
      String baseUrl,
      OkHttpClient client,
      RxJava2CallAdapterFactory callAdapterFactory,
      GsonConverterFactory converterFactory) {
    return instance.provideRetrofit(baseUrl, client, callAdapterFactory, converterFactory);
  }
}
