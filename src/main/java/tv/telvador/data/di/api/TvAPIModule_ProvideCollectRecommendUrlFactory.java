/*
 * Produces a URL string for the graph by reading a debug flag from its provider and passing it to
 * the module's provideCollectRecommendUrl; the string chosen for each flag value lives in the
 * module.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAPIModule_ProvideCollectRecommendUrlFactory implements Factory<String> {
  private final TvAPIModule module;

  private final Provider<Boolean> debugProvider;

  public TvAPIModule_ProvideCollectRecommendUrlFactory(TvAPIModule module,
      Provider<Boolean> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  @Override
  public String get() {
    // The flag is re-read on every call, so the returned string follows whatever the debug
    // provider yields at that moment; a null string is refused.
    return Preconditions.checkNotNull(
        module.provideCollectRecommendUrl(debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideCollectRecommendUrlFactory create(TvAPIModule module,
      Provider<Boolean> debugProvider) {
    return new TvAPIModule_ProvideCollectRecommendUrlFactory(module, debugProvider);
  }

  public static String proxyProvideCollectRecommendUrl(TvAPIModule instance, boolean debug) {
    return Preconditions.checkNotNull(
        instance.provideCollectRecommendUrl(debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
