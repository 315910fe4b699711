/*
 * Fills McLoginDialogFragment's mUserRepo from a Provider. injectMembers asks the provider for one
 * McUserRepo on each call and hands it to injectMUserRepo, which writes the package-visible field
 * directly, so the field must stay non-private and in this package.
 */
package tv.telvador.user.mc;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.McUserRepo;

public final class McLoginDialogFragment_MembersInjector
    implements MembersInjector<McLoginDialogFragment> {
  private final Provider<McUserRepo> mUserRepoProvider;

  public McLoginDialogFragment_MembersInjector(Provider<McUserRepo> mUserRepoProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<McLoginDialogFragment> create(
      Provider<McUserRepo> mUserRepoProvider) {
    return new McLoginDialogFragment_MembersInjector(mUserRepoProvider);
  }

  @Override public void injectMembers(McLoginDialogFragment instance) {
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMUserRepo(McLoginDialogFragment instance, McUserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
