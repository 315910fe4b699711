/*
 * Builds OpusAPI instances for Dagger: each get() takes an IOpusService from the held provider and
 * passes it to a new OpusAPI, so the provider's binding decides whether the service is shared.
 */
package tv.telvador.data.api.opus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpusAPI_Factory implements Factory<OpusAPI> {
  private final Provider<IOpusService> opusServiceProvider;

  public OpusAPI_Factory(Provider<IOpusService> opusServiceProvider) {
    this.opusServiceProvider = opusServiceProvider;
  }

  @Override
  public OpusAPI get() {
    return new OpusAPI(opusServiceProvider.get());
  }

  public static OpusAPI_Factory create(Provider<IOpusService> opusServiceProvider) {
    return new OpusAPI_Factory(opusServiceProvider);
  }
}
