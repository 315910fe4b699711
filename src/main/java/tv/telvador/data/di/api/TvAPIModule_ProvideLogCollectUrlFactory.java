/*
 * Yields a URL string chosen by the module's provideLogCollectUrl from a debug flag read off the
 * Boolean provider, with null results rejected.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAPIModule_ProvideLogCollectUrlFactory implements Factory<String> {
  private final TvAPIModule module;

  private final Provider<Boolean> debugProvider;

  public TvAPIModule_ProvideLogCollectUrlFactory(TvAPIModule module,
      Provider<Boolean> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  /**
   * The flag is fetched on every call, not at construction, so the factory reflects the provider's
   * current value each time.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideLogCollectUrl(debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideLogCollectUrlFactory create(TvAPIModule module,
      Provider<Boolean> debugProvider) {
    return new TvAPIModule_ProvideLogCollectUrlFactory(module, debugProvider);
  }

  /**
   * Same selection with the flag given directly as a boolean.
   */
  public static String proxyProvideLogCollectUrl(TvAPIModule instance, boolean debug) {
    return Preconditions.checkNotNull(
        instance.provideLogCollectUrl(debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
