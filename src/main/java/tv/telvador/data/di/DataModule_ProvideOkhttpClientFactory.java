package tv.telvador.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds an OkHttpClient by calling DataModule.provideOkhttpClient with a
 * channel id and a version code taken from their providers. It holds no instance of its own, so
 * each get calls the module method again. A null result raises a NullPointerException with a fixed
 * message, both in get and in the static proxy.
 */
public final class DataModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<String> chanelIdProvider;

  private final Provider<Integer> versionCodeProvider;

  public DataModule_ProvideOkhttpClientFactory(
      DataModule module,
      Provider<String> chanelIdProvider,
      Provider<Integer> versionCodeProvider) {
    this.module = module;
    this.chanelIdProvider = chanelIdProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Integer from versionCodeProvider is unboxed here, so a null from it would throw before
    // the module is called.
    return Preconditions.checkNotNull(
        module.provideOkhttpClient(chanelIdProvider.get(), versionCodeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideOkhttpClientFactory create(
      DataModule module,
      Provider<String> chanelIdProvider,
      Provider<Integer> versionCodeProvider) {
    return new DataModule_ProvideOkhttpClientFactory(
        module, chanelIdProvider, versionCodeProvider);
  }

  /**
   * Proxies {@link DataModule#provideOkhttpClient(String, int)}.
   */
  public static OkHttpClient proxyProvideOkhttpClient(
      DataModule instance, String chanelId, int versionCode) {
    // Applies the same null check as get, for callers that already hold the arguments.
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(chanelId, versionCode),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
