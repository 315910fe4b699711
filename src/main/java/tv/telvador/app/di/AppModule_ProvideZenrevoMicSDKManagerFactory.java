/*
 * Supplies a ZenrevoMicSDKInfo to Dagger by handing the Context from contextProvider to
 * AppModule.provideZenrevoMicSDKManager.
 */
package tv.telvador.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.telvador.playback.playbackmamager.sdk.ZenrevoMicSDKInfo;

/**
 * Dagger factory that builds ZenrevoMicSDKInfo through AppModule. It does no caching, so every
 * get() calls the module again.
 */
public final class AppModule_ProvideZenrevoMicSDKManagerFactory implements Factory<ZenrevoMicSDKInfo> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideZenrevoMicSDKManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZenrevoMicSDKInfo get() {
    // A null result from the module throws a NullPointerException carrying this message, because
    // the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideZenrevoMicSDKManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZenrevoMicSDKInfo> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideZenrevoMicSDKManagerFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideZenrevoMicSDKManager(Context)}. */
  public static ZenrevoMicSDKInfo proxyProvideZenrevoMicSDKManager(
      AppModule instance, Context context) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideZenrevoMicSDKManager(context);
  }
}
