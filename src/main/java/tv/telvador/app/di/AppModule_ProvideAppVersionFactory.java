/*
 * Supplies a String app version by passing the Context from contextProvider to
 * AppModule.provideAppVersion on every get() call, with no caching.
 */
package tv.telvador.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppVersionFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return proxyProvideAppVersion(module, contextProvider.get());
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppVersionFactory(module, contextProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException carrying the given
   * message, so consumers never receive a null version string.
   */
  public static String proxyProvideAppVersion(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppVersion(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
