/*
 * Dagger members injector that fills McLoginDialogFragment.mUserRepo from a Provider when
 * AndroidSupportInjection.inject runs in the fragment's onCreate.
 */
package tv.telvador.mocca.maichang.mclogin;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.McUserRepo;

public final class McLoginDialogFragment_MembersInjector implements MembersInjector<McLoginDialogFragment> {
  private final Provider<McUserRepo> mUserRepoProvider;

  public McLoginDialogFragment_MembersInjector(Provider<McUserRepo> mUserRepoProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<McLoginDialogFragment> create(
      Provider<McUserRepo> mUserRepoProvider) {
    return new McLoginDialogFragment_MembersInjector(mUserRepoProvider);
  }

  @Override
  public void injectMembers(McLoginDialogFragment instance) {
    // Asks the provider for an instance on each injection, so the scoping of McUserRepo decides
    // whether fragments share one repository.
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMUserRepo(McLoginDialogFragment instance, McUserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
