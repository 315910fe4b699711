/*
 * Supplies a File by passing the Context from contextProvider to AppModule.provideCacheDir; each
 * get() asks the module again rather than reusing an earlier File.
 */
package tv.telvador.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ProvideCacheDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCacheDirFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return proxyProvideCacheDir(module, contextProvider.get());
  }

  public static AppModule_ProvideCacheDirFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCacheDirFactory(module, contextProvider);
  }

  /**
   * checkNotNull rejects only a null File, throwing NullPointerException; this method does not
   * look at whether the directory exists or can be written.
   */
  public static File proxyProvideCacheDir(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideCacheDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
