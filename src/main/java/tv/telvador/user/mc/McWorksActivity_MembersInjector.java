/*
 * Fills McWorksActivity's mMcUserRepo from a Provider. injectMembers takes one McUserRepo from the
 * provider per call and passes it to injectMMcUserRepo, which assigns the package-visible field,
 * so the field must stay non-private and in this package.
 */
package tv.telvador.user.mc;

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

  @Override public void injectMembers(McWorksActivity instance) {
    injectMMcUserRepo(instance, mMcUserRepoProvider.get());
  }

  public static void injectMMcUserRepo(McWorksActivity instance, McUserRepo mMcUserRepo) {
    instance.mMcUserRepo = mMcUserRepo;
  }
}
