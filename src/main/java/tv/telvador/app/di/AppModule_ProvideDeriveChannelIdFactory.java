/*
 * Factory for the derived channel id: get pulls a Context from the injected provider on every call
 * and passes it with the module to the static proxy, which calls provideDeriveChannelId.
 */
package tv.telvador.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeriveChannelIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeriveChannelIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Null is rejected both in the proxy and again here, by a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(
        proxyProvideDeriveChannelId(module, contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDeriveChannelIdFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDeriveChannelIdFactory(module, contextProvider);
  }

  public static String proxyProvideDeriveChannelId(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDeriveChannelId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
