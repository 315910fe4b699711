/*
 * Dagger factory that builds OpusManager from five providers. The cache directory provider
 * supplies the File that the OpusManager constructor marks with OpusCacheDir.
 */
package tv.telvador.data.opus;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.UserRepo;

public final class OpusManager_Factory implements Factory<OpusManager> {
  private final Provider<OpusAPI> opusAPIProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<PhoneAPI> phoneAPIProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<McUserRepo> mcUserRepoProvider;

  public OpusManager_Factory(Provider<OpusAPI> opusAPIProvider,
      Provider<File> cacheDirProvider,
      Provider<PhoneAPI> phoneAPIProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<McUserRepo> mcUserRepoProvider) {
    this.opusAPIProvider = opusAPIProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.phoneAPIProvider = phoneAPIProvider;
    this.userRepoProvider = userRepoProvider;
    this.mcUserRepoProvider = mcUserRepoProvider;
  }

  @Override
  public OpusManager get() {
    // Builds a new OpusManager on each call, pulling one value from each provider in
    // constructor-parameter order; any caching of the result is left to the component that uses
    // this factory.
    return new OpusManager(
        opusAPIProvider.get(),
        cacheDirProvider.get(),
        phoneAPIProvider.get(),
        userRepoProvider.get(),
        mcUserRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static OpusManager_Factory create(Provider<OpusAPI> opusAPIProvider,
      Provider<File> cacheDirProvider,
      Provider<PhoneAPI> phoneAPIProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<McUserRepo> mcUserRepoProvider) {
    return new OpusManager_Factory(opusAPIProvider, cacheDirProvider, phoneAPIProvider, userRepoProvider, mcUserRepoProvider);
  }
}
