/*
 * Lets Dagger obtain a Retrofit from NetModule on demand. It keeps the module and one Provider for
 * each argument of provideRetrofit. Each get call asks every provider for a value, passes the
 * values in declaration order and rejects a null result. The static create method only wraps the
 * constructor.
 */
package tv.telvador.data.api.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;
  private final Provider<String> baseUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<GsonConverterFactory> converterFactoryProvider;
  /**
   * The constructor takes the module and the four providers. The asserts run only when the JVM has
   * assertions enabled; otherwise a null provider first fails with a NullPointerException in get.
   */
  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;  public NetModule_ProvideRetrofitFactory(
      NetModule module, 
      Provider<String> baseUrlProvider, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<GsonConverterFactory> converterFactoryProvider, 
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
    assert callAdapterFactoryProvider != null;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {  
    // checkNotNull throws a NullPointerException with this message if provideRetrofit returns
    // null, so injection fails at once instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideRetrofit(baseUrlProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetModule module, 
      Provider<String> baseUrlProvider, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<GsonConverterFactory> converterFactoryProvider, 
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider) {  
    return new NetModule_ProvideRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }
}
