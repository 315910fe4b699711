/*
 * Resolves a base URL string from a debug flag: get() reads the Boolean provider and asks the
 * module's provideDataBaseUrl for the matching address, throwing if it returns null.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAPIModule_ProvideDataBaseUrlFactory implements Factory<String> {
  private final TvAPIModule module;

  private final Provider<Boolean> debugProvider;

  public TvAPIModule_ProvideDataBaseUrlFactory(TvAPIModule module,
      Provider<Boolean> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDataBaseUrl(debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideDataBaseUrlFactory create(TvAPIModule module,
      Provider<Boolean> debugProvider) {
    return new TvAPIModule_ProvideDataBaseUrlFactory(module, debugProvider);
  }

  /**
   * Takes the flag as a plain boolean, so callers of this path supply it themselves rather than
   * through the provider.
   */
  public static String proxyProvideDataBaseUrl(TvAPIModule instance, boolean debug) {
    return Preconditions.checkNotNull(
        instance.provideDataBaseUrl(debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
