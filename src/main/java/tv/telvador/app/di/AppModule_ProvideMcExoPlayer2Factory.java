/*
 * Produces a McExoPlayer2 by giving the Context from contextProvider to
 * AppModule.provideMcExoPlayer2. create wraps a module and a provider into a factory, and
 * proxyProvideMcExoPlayer2 calls the module method with a Context passed in directly, skipping the
 * provider.
 */
package tv.telvador.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.playback.media.McExoPlayer2;

public final class AppModule_ProvideMcExoPlayer2Factory implements Factory<McExoPlayer2> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMcExoPlayer2Factory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public McExoPlayer2 get() {
    // This class keeps no instance: every get asks the provider for a Context and the module for a
    // player, and a null player throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMcExoPlayer2(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMcExoPlayer2Factory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMcExoPlayer2Factory(module, contextProvider);
  }

  public static McExoPlayer2 proxyProvideMcExoPlayer2(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideMcExoPlayer2(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
