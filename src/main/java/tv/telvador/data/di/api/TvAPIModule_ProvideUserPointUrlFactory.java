/*
 * Produces the user point URL string by reading a Boolean debug flag from its provider and asking
 * the module's provideUserPointUrl to choose a URL for it.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAPIModule_ProvideUserPointUrlFactory implements Factory<String> {
  private final TvAPIModule module;

  private final Provider<Boolean> debugProvider;

  public TvAPIModule_ProvideUserPointUrlFactory(
      TvAPIModule module, Provider<Boolean> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  /**
   * The flag is read fresh on each call, so the URL returned follows whatever the debug provider
   * yields at that moment; a null URL throws NullPointerException with the message below.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideUserPointUrl(debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideUserPointUrlFactory create(
      TvAPIModule module, Provider<Boolean> debugProvider) {
    return new TvAPIModule_ProvideUserPointUrlFactory(module, debugProvider);
  }

  public static String proxyProvideUserPointUrl(TvAPIModule instance, boolean debug) {
    return Preconditions.checkNotNull(
        instance.provideUserPointUrl(debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
