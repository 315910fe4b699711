/*
 * Supplies a String device id by passing the Context from contextProvider to
 * AppModule.provideDeviceId each time get() is called.
 */
package tv.telvador.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeviceIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return proxyProvideDeviceId(module, contextProvider.get());
  }

  public static AppModule_ProvideDeviceIdFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDeviceIdFactory(module, contextProvider);
  }

  /**
   * checkNotNull stops a null device id here with a NullPointerException and the given message
   * instead of letting it reach an injected field.
   */
  public static String proxyProvideDeviceId(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDeviceId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
