package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Dagger factory that assembles a Retrofit by passing PhoneAPIModule.provideRetrofit a base URL,
 * an OkHttpClient, a call adapter factory and a Gson converter factory, each drawn from its own
 * provider. It keeps no built instance, so every get fetches all four inputs and calls the module
 * again. A null from the module is rejected with a NullPointerException carrying a fixed message.
 * The static proxy applies the same check to arguments the caller supplies.
 */
public final class PhoneAPIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final PhoneAPIModule module;

  /**
   * Supplies the string passed to the module as baseUrl; whoever constructs this factory decides
   * which binding feeds it.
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
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are read in parameter order, base
    // URL first, and one that throws stops the later ones from being asked.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            baseUrlProvider.get(),
            clientProvider.get(),
            callAdapterFactoryProvider.get(),
            converterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneAPIModule_ProvideRetrofitFactory create(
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
    // Errors from building the Retrofit, such as a malformed base URL, come from the module call,
    // before the null check runs.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(baseUrl, client, callAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
