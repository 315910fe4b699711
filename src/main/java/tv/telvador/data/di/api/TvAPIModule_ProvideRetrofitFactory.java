/*
 * Supplies a Retrofit instance to Dagger by pulling a base URL, an OkHttpClient, an RxJava2 call
 * adapter factory and a Gson converter factory from their providers and handing them to the
 * module's provideRetrofit method. Both get() and the static proxy end in the same non-null check,
 * so a null from the module surfaces as a NullPointerException instead of reaching injected code.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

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
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Each call resolves all four providers again, left to right in argument order, and calls the
   * module afresh; this class keeps no cached instance, so any sharing depends on what the
   * providers and the module return.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(
          baseUrlProvider.get(),
          clientProvider.get(),
          callAdapterFactoryProvider.get(),
          converterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideRetrofitFactory create(
      TvAPIModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new TvAPIModule_ProvideRetrofitFactory(
        module,
        baseUrlProvider,
        clientProvider,
        callAdapterFactoryProvider,
        converterFactoryProvider);
  }

  /**
   * Lets callers that already hold the four values invoke the module directly with the same null
   * check, skipping the providers.
   */
  public static Retrofit proxyProvideRetrofit(
      TvAPIModule instance,
      String baseUrl,
      OkHttpClient client,
      RxJava2CallAdapterFactory callAdapterFactory,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(baseUrl, client, callAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
