/*
 * Supplies a String from the no-argument AppModule.provideSysVersion, so the factory keeps only
 * the module and calls it on each get().
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSysVersionFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideSysVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideSysVersion(module);
  }

  public static AppModule_ProvideSysVersionFactory create(AppModule module) {
    return new AppModule_ProvideSysVersionFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below if the module returns null.
   */
  public static String proxyProvideSysVersion(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSysVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
