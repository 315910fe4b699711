/*
 * Dagger factory for IAlbumService: get() asks retrofitProvider for a Retrofit, passes it to
 * TvAPIModule.provideAlbumService, and turns a null result into NullPointerException with the
 * given message.
 */
package tv.telvador.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.telvador.data.api.album.IAlbumService;

public final class TvAPIModule_ProvideAlbumServiceFactory implements Factory<IAlbumService> {
  private final TvAPIModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TvAPIModule_ProvideAlbumServiceFactory(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled; a null argument otherwise fails on first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAlbumService get() {
    // Nothing is stored, so each get() repeats the provider call and retrofit.create.
    return Preconditions.checkNotNull(
            module.provideAlbumService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAlbumService> create(TvAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new TvAPIModule_ProvideAlbumServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link TvAPIModule#provideAlbumService(Retrofit)}.
   */
  public static IAlbumService proxyProvideAlbumService(TvAPIModule instance, Retrofit retrofit) {
    return instance.provideAlbumService(retrofit);
  }
}
