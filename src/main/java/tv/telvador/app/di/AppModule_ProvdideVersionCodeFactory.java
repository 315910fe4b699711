/*
 * Factory that boxes the int from AppModule.provdideVersionCode into an Integer on each get;
 * create wraps a module, and the static proxy calls the module method directly so callers can skip
 * the factory object.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;

public final class AppModule_ProvdideVersionCodeFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvdideVersionCodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Integer.valueOf(proxyProvdideVersionCode(module));
  }

  public static AppModule_ProvdideVersionCodeFactory create(AppModule module) {
    return new AppModule_ProvdideVersionCodeFactory(module);
  }

  public static int proxyProvdideVersionCode(AppModule instance) {
    return
        instance.provdideVersionCode();
  }
}
