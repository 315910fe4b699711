/*
 * Adapts TvAPIModule.provideCollectRecommendUrl to a Factory of String. On each get it reads the
 * debug flag from its provider and lets the module pick the URL, so the URL follows the flag's
 * current binding.
 */
package tv.telvador.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAPIModule_ProvideCollectRecommendUrlFactory
    implements Factory<String> {
  private final TvAPIModule module;

  private final Provider<Boolean> debugProvider;

  public TvAPIModule_ProvideCollectRecommendUrlFactory(
      TvAPIModule module, Provider<Boolean> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  @Override
  public String get() {
    // A null URL from the module throws NullPointerException, because the method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideCollectRecommendUrl(debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideCollectRecommendUrlFactory create(
      TvAPIModule module, Provider<Boolean> debugProvider) {
    return new TvAPIModule_ProvideCollectRecommendUrlFactory(module, debugProvider);
  }

  /**
   * Takes the flag as a primitive boolean value instead of a provider, for callers that already
   * know it.
   */
  public static String proxyProvideCollectRecommendUrl(
      TvAPIModule instance, boolean debug) {
    return Preconditions.checkNotNull(
        instance.provideCollectRecommendUrl(debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
