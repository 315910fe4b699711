/*
 * Supplies a String channel id by giving the Context from contextProvider to
 * AppModule.provideChannelId, once per get() call, with no caching.
 */
package tv.telvador.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChannelIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideChannelIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return proxyProvideChannelId(module, contextProvider.get());
  }

  public static AppModule_ProvideChannelIdFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideChannelIdFactory(module, contextProvider);
  }

  /**
   * Null from the module becomes a NullPointerException with the message below, so nothing
   * downstream receives a null channel id.
   */
  public static String proxyProvideChannelId(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideChannelId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
