/*
 * Provides the OpusManager dependency to a ScoreDialogFragment through the Dagger MembersInjector
 * interface, reading from the Provider given at construction each time injectMembers runs.
 */
package tv.telvador.playback.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.opus.OpusManager;

public final class ScoreDialogFragment_MembersInjector
    implements MembersInjector<ScoreDialogFragment> {
  private final Provider<OpusManager> mOpusManagerProvider;

  public ScoreDialogFragment_MembersInjector(Provider<OpusManager> mOpusManagerProvider) {
    this.mOpusManagerProvider = mOpusManagerProvider;
  }

  public static MembersInjector<ScoreDialogFragment> create(
      Provider<OpusManager> mOpusManagerProvider) {
    return new ScoreDialogFragment_MembersInjector(mOpusManagerProvider);
  }

  @Override
  public void injectMembers(ScoreDialogFragment instance) {
    // Each call asks the provider again, so whether a fresh or shared OpusManager arrives depends
    // on how that Provider is bound.
    injectMOpusManager(instance, mOpusManagerProvider.get());
  }

  /**
   * Static so generated component code can inject directly, writing the package-visible field
   * without going through an injector instance.
   */
  public static void injectMOpusManager(ScoreDialogFragment instance, OpusManager mOpusManager) {
    instance.mOpusManager = mOpusManager;
  }
}
