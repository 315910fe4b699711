/*
 * Supplies the RxJava2CallAdapterFactory that TvAPIModule builds, which lets Retrofit services
 * return RxJava 2 types; both get and the static proxy delegate to provideCallAdapterFactory.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class TvAPIModule_ProvideCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final TvAPIModule module;

  public TvAPIModule_ProvideCallAdapterFactoryFactory(TvAPIModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each get asks the module again, and a null result throws
   * NullPointerException instead of reaching Retrofit.
   */
  @Override
  public RxJava2CallAdapterFactory get() {
    return Preconditions.checkNotNull(
        module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideCallAdapterFactoryFactory create(TvAPIModule module) {
    return new TvAPIModule_ProvideCallAdapterFactoryFactory(module);
  }

  /**
   * For callers that hold a module instance directly; it applies the same null check as get.
   */
  public static RxJava2CallAdapterFactory proxyProvideCallAdapterFactory(TvAPIModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
