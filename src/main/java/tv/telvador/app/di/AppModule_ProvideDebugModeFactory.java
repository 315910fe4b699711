/*
 * Factory that wraps AppModule.provideDebugMode: get boxes the boolean result into a Boolean,
 * create builds a factory around a module, and the static proxy calls the module method without
 * needing one.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;

public final class AppModule_ProvideDebugModeFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideDebugModeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Boolean.valueOf(proxyProvideDebugMode(module));
  }

  public static AppModule_ProvideDebugModeFactory create(AppModule module) {
    return new AppModule_ProvideDebugModeFactory(module);
  }

  public static boolean proxyProvideDebugMode(AppModule instance) {
    return
        instance.provideDebugMode();
  }
}
