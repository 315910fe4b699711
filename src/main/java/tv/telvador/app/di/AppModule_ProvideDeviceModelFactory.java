/*
 * Supplies a String from AppModule.provideDeviceModel, which takes no arguments, so the factory
 * holds only the module and calls it on every get().
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceModelFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDeviceModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideDeviceModel(module);
  }

  public static AppModule_ProvideDeviceModelFactory create(AppModule module) {
    return new AppModule_ProvideDeviceModelFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than an injected null.
   */
  public static String proxyProvideDeviceModel(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeviceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
