package tv.telvador.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.McUserRepo;

/**
 * Each injectMembers call takes a new get() from the provider, so how McUserRepo is scoped decides
 * whether fragments share one instance.
 */
public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<McUserRepo> mUserRepoProvider;

  public UserLoginFragment_MembersInjector(Provider<McUserRepo> mUserRepoProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<UserLoginFragment> create(
      Provider<McUserRepo> mUserRepoProvider) {
    return new UserLoginFragment_MembersInjector(mUserRepoProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  /**
   * Assigns the field directly, so mUserRepo must stay non-private.
   */
  public static void injectMUserRepo(UserLoginFragment instance, McUserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
