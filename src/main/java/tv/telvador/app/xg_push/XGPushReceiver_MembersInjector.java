/*
 * Fills the two injected fields of an XGPushReceiver. injectMembers takes one UserRepo and one
 * MiniProgramAPI from the providers given at construction, user repository first, and assigns each
 * through its static helper, which writes the receiver's package-visible field directly; the
 * helpers can also be called on their own with ready instances.
 */
package tv.telvador.app.xg_push;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.repository.UserRepo;

public final class XGPushReceiver_MembersInjector implements MembersInjector<XGPushReceiver> {
  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<MiniProgramAPI> mMiniProgramAPIProvider;

  public XGPushReceiver_MembersInjector(
      Provider<UserRepo> mUserRepoProvider, Provider<MiniProgramAPI> mMiniProgramAPIProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mMiniProgramAPIProvider = mMiniProgramAPIProvider;
  }

  public static MembersInjector<XGPushReceiver> create(
      Provider<UserRepo> mUserRepoProvider, Provider<MiniProgramAPI> mMiniProgramAPIProvider) {
    return new XGPushReceiver_MembersInjector(mUserRepoProvider, mMiniProgramAPIProvider);
  }

  @Override
  public void injectMembers(XGPushReceiver instance) {
    // get is called on each injection, so whether a receiver gets a shared or a new instance
    // depends on the provider.
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMMiniProgramAPI(instance, mMiniProgramAPIProvider.get());
  }

  public static void injectMUserRepo(XGPushReceiver instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMMiniProgramAPI(
      XGPushReceiver instance, MiniProgramAPI mMiniProgramAPI) {
    instance.mMiniProgramAPI = mMiniProgramAPI;
  }
}
