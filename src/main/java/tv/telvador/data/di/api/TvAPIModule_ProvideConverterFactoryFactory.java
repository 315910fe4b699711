/*
 * Supplies a Retrofit GsonConverterFactory: get() takes a Gson instance from its provider and lets
 * the module's provideConverterFactory wrap it, refusing a null result.
 */
package tv.telvador.data.di.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class TvAPIModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final TvAPIModule module;

  private final Provider<Gson> gsonProvider;

  public TvAPIModule_ProvideConverterFactoryFactory(TvAPIModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * How the Gson is configured, and whether the same converter factory comes back each time, is up
   * to the Gson provider and the module; this method only forwards the value and checks the
   * result.
   */
  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        module.provideConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideConverterFactoryFactory create(TvAPIModule module,
      Provider<Gson> gsonProvider) {
    return new TvAPIModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Static form taking the Gson instance as an argument instead of reading it from a provider.
   */
  public static GsonConverterFactory proxyProvideConverterFactory(TvAPIModule instance, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
