/*
 * Supplies AlbumAPI for injection from a single IAlbumService provider, and get builds a new
 * instance on each call. The static create and newAlbumAPI helpers let callers build the factory,
 * or an instance, without calling AlbumAPI's package-private constructor.
 */
package tv.telvador.data.api.album;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumAPI_Factory implements Factory<AlbumAPI> {
  private final Provider<IAlbumService> albumServiceProvider;

  public AlbumAPI_Factory(Provider<IAlbumService> albumServiceProvider) {
    this.albumServiceProvider = albumServiceProvider;
  }

  @Override
  public AlbumAPI get() {
    return new AlbumAPI(albumServiceProvider.get());
  }

  public static AlbumAPI_Factory create(Provider<IAlbumService> albumServiceProvider) {
    return new AlbumAPI_Factory(albumServiceProvider);
  }

  /** Proxies {@code new AlbumAPI(albumService)}. */
  public static AlbumAPI newAlbumAPI(IAlbumService albumService) {
    return new AlbumAPI(albumService);
  }
}
