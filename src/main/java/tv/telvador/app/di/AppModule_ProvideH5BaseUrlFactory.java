/*
 * Supplies the H5 base URL string to the dependency graph by passing the boolean from
 * debugProvider to AppModule.provideH5BaseUrl, so the URL chosen depends on that flag. Callers
 * build instances through create, while proxyProvideH5BaseUrl makes the same module call with a
 * flag given directly.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideH5BaseUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Boolean> debugProvider;

  public AppModule_ProvideH5BaseUrlFactory(AppModule module, Provider<Boolean> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  @Override
  public String get() {
    // Each call reads the flag again, and a null from the module throws NullPointerException here
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideH5BaseUrl(debugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideH5BaseUrlFactory create(AppModule module,
      Provider<Boolean> debugProvider) {
    return new AppModule_ProvideH5BaseUrlFactory(module, debugProvider);
  }

  public static String proxyProvideH5BaseUrl(AppModule instance, boolean debug) {
    return Preconditions.checkNotNull(
        instance.provideH5BaseUrl(debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
