/*
 * Supplies the Mrc cache directory File by passing the File from fileProvider to
 * AppModule.provideMrcCacheDir. create builds the factory from a module and a provider, and
 * proxyProvideMrcCacheDir calls the same module method with a File handed in.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ProvideMrcCacheDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<File> fileProvider;

  public AppModule_ProvideMrcCacheDirFactory(AppModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public File get() {
    // Nothing is stored between calls, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMrcCacheDir(fileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMrcCacheDirFactory create(
      AppModule module, Provider<File> fileProvider) {
    return new AppModule_ProvideMrcCacheDirFactory(module, fileProvider);
  }

  public static File proxyProvideMrcCacheDir(AppModule instance, File file) {
    return Preconditions.checkNotNull(
        instance.provideMrcCacheDir(file),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
