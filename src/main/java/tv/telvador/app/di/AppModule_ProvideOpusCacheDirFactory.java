/*
 * Supplies the Opus cache directory File: the File from fileProvider goes to
 * AppModule.provideOpusCacheDir and its result is returned after a null check. create constructs
 * the factory, and proxyProvideOpusCacheDir makes the module call with a File the caller gives.
 */
package tv.telvador.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ProvideOpusCacheDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<File> fileProvider;

  public AppModule_ProvideOpusCacheDirFactory(AppModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public File get() {
    // Returning null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOpusCacheDir(fileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideOpusCacheDirFactory create(
      AppModule module, Provider<File> fileProvider) {
    return new AppModule_ProvideOpusCacheDirFactory(module, fileProvider);
  }

  public static File proxyProvideOpusCacheDir(AppModule instance, File file) {
    return Preconditions.checkNotNull(
        instance.provideOpusCacheDir(file),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
