/*
 * Turns a Retrofit provider into an album service: get() fetches Retrofit, calls the module's
 * provideAlbumService with it and passes the result through a non-null check.
 */
package tv.telvador.data.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.album.IAlbumService;

public final class TvAPIModule_ProvideAlbumServiceFactory implements Factory<IAlbumService> {
  private final TvAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideAlbumServiceFactory(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAlbumService get() {
    return Preconditions.checkNotNull(
        module.provideAlbumService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvAPIModule_ProvideAlbumServiceFactory create(TvAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideAlbumServiceFactory(module, retrofitProvider);
  }

  /**
   * Same null check as get() but with an already resolved Retrofit, for callers that hold the
   * module instance and the argument directly instead of going through the providers.
   */
  public static IAlbumService proxyProvideAlbumService(TvAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAlbumService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
