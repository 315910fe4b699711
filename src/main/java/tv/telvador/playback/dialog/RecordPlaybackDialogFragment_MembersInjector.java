/*
 * Sets the record playback fragment's two @Inject fields for Dagger: injectMembers pulls one
 * instance from each Provider and hands it to the matching static inject method, which writes the
 * field. The fields are written directly, so they must stay non-private and in this package.
 */
package tv.telvador.playback.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.repository.McUserRepo;

public final class RecordPlaybackDialogFragment_MembersInjector
    implements MembersInjector<RecordPlaybackDialogFragment> {
  private final Provider<OpusManager> mOpusManagerProvider;

  private final Provider<McUserRepo> mMcUserRepoProvider;

  public RecordPlaybackDialogFragment_MembersInjector(
      Provider<OpusManager> mOpusManagerProvider, Provider<McUserRepo> mMcUserRepoProvider) {
    this.mOpusManagerProvider = mOpusManagerProvider;
    this.mMcUserRepoProvider = mMcUserRepoProvider;
  }

  public static MembersInjector<RecordPlaybackDialogFragment> create(
      Provider<OpusManager> mOpusManagerProvider, Provider<McUserRepo> mMcUserRepoProvider) {
    return new RecordPlaybackDialogFragment_MembersInjector(
        mOpusManagerProvider, mMcUserRepoProvider);
  }

  @Override
  public void injectMembers(RecordPlaybackDialogFragment instance) {
    // Each call asks the providers again; whether that yields a new object depends on the
    // binding's scope.
    injectMOpusManager(instance, mOpusManagerProvider.get());
    injectMMcUserRepo(instance, mMcUserRepoProvider.get());
  }

  public static void injectMOpusManager(
      RecordPlaybackDialogFragment instance, OpusManager mOpusManager) {
    instance.mOpusManager = mOpusManager;
  }

  public static void injectMMcUserRepo(
      RecordPlaybackDialogFragment instance, McUserRepo mMcUserRepo) {
    instance.mMcUserRepo = mMcUserRepo;
  }
}
