/*
 * Dagger members injector that fills the fragment's UserRepo field from a provider each time
 * injectMembers is called.
 */
package tv.telvador.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.UserRepo;

public final class MembershipTransferFragment_MembersInjector implements MembersInjector<MembershipTransferFragment> {
  private final Provider<UserRepo> mUserRepoProvider;

  public MembershipTransferFragment_MembersInjector(Provider<UserRepo> mUserRepoProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<MembershipTransferFragment> create(Provider<UserRepo> mUserRepoProvider) {
    return new MembershipTransferFragment_MembersInjector(mUserRepoProvider);
  }

  @Override
  public void injectMembers(MembershipTransferFragment instance) {
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mUserRepo in the fragment cannot be
   * private.
   */
  public static void injectMUserRepo(MembershipTransferFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
