/*
 * Hands out the AppCacheInfo that AppModule.provideXGPushInfo returns; unlike the other factories
 * in this package it needs no provider, only the module.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.telvador.data.di.AppCacheInfo;

public final class AppModule_ProvideXGPushInfoFactory implements Factory<AppCacheInfo> {
  private final AppModule module;

  public AppModule_ProvideXGPushInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppCacheInfo get() {
    // Each get calls the module again, and a null AppCacheInfo throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideXGPushInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideXGPushInfoFactory create(AppModule module) {
    return new AppModule_ProvideXGPushInfoFactory(module);
  }

  /**
   * Same module call and null check, for any module instance passed in.
   */
  public static AppCacheInfo proxyProvideXGPushInfo(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideXGPushInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
