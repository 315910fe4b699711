/*
 * Fills a MiniProgramQRCodeDialogFragment's device id and user repo: injectMembers takes one value
 * from each stored Provider and passes it to the matching static setter. The fragment reads both
 * in onCreate, so this must run first.
 */
package tv.telvador.ktv.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.UserRepo;

public final class MiniProgramQRCodeDialogFragment_MembersInjector implements MembersInjector<MiniProgramQRCodeDialogFragment> {
  private final Provider<String> mDeviceIdProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public MiniProgramQRCodeDialogFragment_MembersInjector(
      Provider<String> mDeviceIdProvider, Provider<UserRepo> mUserRepoProvider) {
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<MiniProgramQRCodeDialogFragment> create(
      Provider<String> mDeviceIdProvider, Provider<UserRepo> mUserRepoProvider) {
    return new MiniProgramQRCodeDialogFragment_MembersInjector(
        mDeviceIdProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(MiniProgramQRCodeDialogFragment instance) {
    // get runs on each call, so each fragment gets whatever the binding supplies at that moment.
    injectMDeviceId(instance, mDeviceIdProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMDeviceId(
      MiniProgramQRCodeDialogFragment instance, String mDeviceId) {
    instance.mDeviceId = mDeviceId;
  }

  public static void injectMUserRepo(
      MiniProgramQRCodeDialogFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
