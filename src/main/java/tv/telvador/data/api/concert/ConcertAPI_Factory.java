/*
 * Dagger Factory for ConcertAPI. It keeps a provider of IConcertService, and each get call builds
 * a new ConcertAPI from that provider's current value. The static helpers build either a factory
 * or an instance directly.
 */
package tv.telvador.data.api.concert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcertAPI_Factory implements Factory<ConcertAPI> {
  private final Provider<IConcertService> concertServiceProvider;

  public ConcertAPI_Factory(Provider<IConcertService> concertServiceProvider) {
    this.concertServiceProvider = concertServiceProvider;
  }

  @Override
  public ConcertAPI get() {
    return new ConcertAPI(concertServiceProvider.get());
  }

  public static ConcertAPI_Factory create(Provider<IConcertService> concertServiceProvider) {
    return new ConcertAPI_Factory(concertServiceProvider);
  }

  public static ConcertAPI newConcertAPI(IConcertService concertService) {
    return new ConcertAPI(concertService);
  }
}
