/*
 * Dagger members injector that sets McWorksActivity.mMcUserRepo from a Provider when
 * AndroidInjection.inject runs at the start of onCreate.
 */
package tv.telvador.mocca.maichang.mclogin;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.McUserRepo;

public final class McWorksActivity_MembersInjector implements MembersInjector<McWorksActivity> {
  private final Provider<McUserRepo> mMcUserRepoProvider;

  public McWorksActivity_MembersInjector(Provider<McUserRepo> mMcUserRepoProvider) {
    this.mMcUserRepoProvider = mMcUserRepoProvider;
  }

  public static MembersInjector<McWorksActivity> create(Provider<McUserRepo> mMcUserRepoProvider) {
    return new McWorksActivity_MembersInjector(mMcUserRepoProvider);
  }

  @Override
  public void injectMembers(McWorksActivity instance) {
    // A fresh provider lookup on each injection; whether activities share a repository depends on
    // its binding scope.
    injectMMcUserRepo(instance, mMcUserRepoProvider.get());
  }

  public static void injectMMcUserRepo(McWorksActivity instance, McUserRepo mMcUserRepo) {
    instance.mMcUserRepo = mMcUserRepo;
  }
}
