/*
 * Supplies the Context binding by calling AppModule.provideAppContext with the Application taken
 * from applicationProvider.
 */
package tv.telvador.app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached: each get() fetches the Application again and calls the module method
    // again.
    return proxyProvideAppContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppContextFactory(module, applicationProvider);
  }

  /**
   * Used by get() and by callers that already hold a module and an Application; checkNotNull turns
   * a null from the module into a NullPointerException with the message below instead of passing
   * null on.
   */
  public static Context proxyProvideAppContext(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
