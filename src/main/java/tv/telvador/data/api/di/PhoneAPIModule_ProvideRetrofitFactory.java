/*
 * Dagger factory for the phone Retrofit: it holds the module plus one provider per argument of
 * PhoneAPIModule.provideRetrofit, and get() pulls a base URL, client, call adapter factory and
 * converter factory from them before calling the module.
 */
package tv.telvador.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PhoneAPIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final PhoneAPIModule module;
  private final Provider<String> baseUrlProvider;
  /**
   * Each provider field is read only inside get(), so creating the factory builds no dependency.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public PhoneAPIModule_ProvideRetrofitFactory(PhoneAPIModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    // Each assert fires only with assertions enabled, so in a normal run a null provider surfaces
    // as a NullPointerException in get().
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
    // The four providers are called in argument order; a null Retrofit throws NullPointerException
    // with the message below. Nothing is cached here, so each call builds a new Retrofit.
    return Preconditions.checkNotNull(
            module.provideRetrofit(baseUrlProvider.get(), clientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(PhoneAPIModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new PhoneAPIModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  /**
   * Proxies {@link PhoneAPIModule#provideRetrofit(String, OkHttpClient, RxJava2CallAdapterFactory, GsonConverterFactory)}.
   */
  public static Retrofit proxyProvideRetrofit(PhoneAPIModule instance, String baseUrl, OkHttpClient client, RxJava2CallAdapterFactory adapterFactory, GsonConverterFactory converterFactory) {
    // Takes ready values instead of providers and skips the null check.
    return instance.provideRetrofit(baseUrl, client, adapterFactory, converterFactory);
  }
}
