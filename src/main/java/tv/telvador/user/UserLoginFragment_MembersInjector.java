/*
 * Dagger members injector for UserLoginFragment. On each call, injectMembers takes a UserRepo from
 * the held Provider and writes it into the fragment's package-visible mUserRepo field through the
 * static helper. That direct write works because both classes share a package.
 */
package tv.telvador.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.UserRepo;

public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<UserRepo> mUserRepoProvider;

  public UserLoginFragment_MembersInjector(Provider<UserRepo> mUserRepoProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<UserLoginFragment> create(
      Provider<UserRepo> mUserRepoProvider) {
    return new UserLoginFragment_MembersInjector(mUserRepoProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMUserRepo(UserLoginFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
