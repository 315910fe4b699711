/*
 * Yields the image cache directory as a File by handing the File from fileProvider to
 * AppModule.provideImageCacheDir and returning its result. create builds the factory around a
 * module and a provider, and proxyProvideImageCacheDir runs the same module call with a File the
 * caller supplies.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ProvideImageCacheDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<File> fileProvider;

  public AppModule_ProvideImageCacheDirFactory(AppModule module,
      Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public File get() {
    // A null directory fails at once with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideImageCacheDir(fileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideImageCacheDirFactory create(AppModule module,
      Provider<File> fileProvider) {
    return new AppModule_ProvideImageCacheDirFactory(module, fileProvider);
  }

  public static File proxyProvideImageCacheDir(AppModule instance, File file) {
    return Preconditions.checkNotNull(
        instance.provideImageCacheDir(file),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
