/*
 * Fills the activity's injected fields from five providers. injectMembers calls get() once on each
 * provider, in this order: base URL, user repository, second account repository, point repository,
 * point API. It stores each value straight into the matching package-private field. The static
 * inject methods do the same assignment one field at a time, so they can be used without an
 * instance of this class. create is a factory that takes the same arguments, in the same order, as
 * the constructor.
 */
package tv.telvador.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;

public final class UserCenterActivity_MembersInjector
    implements MembersInjector<UserCenterActivity> {
  /**
   * Every injectMembers call asks each provider for a value again, so whether the activity gets a
   * shared or a new object depends on the provider.
   */
  private final Provider<String> h5BaseUrlProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<McUserRepo> mMcUserRepoProvider;

  private final Provider<UserPointRepo> mPointRepoProvider;

  private final Provider<UserPointAPI> mUserPointAPIProvider;

  public UserCenterActivity_MembersInjector(
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<McUserRepo> mMcUserRepoProvider,
      Provider<UserPointRepo> mPointRepoProvider,
      Provider<UserPointAPI> mUserPointAPIProvider) {
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mMcUserRepoProvider = mMcUserRepoProvider;
    this.mPointRepoProvider = mPointRepoProvider;
    this.mUserPointAPIProvider = mUserPointAPIProvider;
  }

  public static MembersInjector<UserCenterActivity> create(
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<McUserRepo> mMcUserRepoProvider,
      Provider<UserPointRepo> mPointRepoProvider,
      Provider<UserPointAPI> mUserPointAPIProvider) {
    return new UserCenterActivity_MembersInjector(
        h5BaseUrlProvider, mUserRepoProvider, mMcUserRepoProvider, mPointRepoProvider, mUserPointAPIProvider);
  }

  /**
   * Only writes fields; it starts no observers and touches no views. The activity's initUser
   * relies on these fields being set before it runs.
   */
  @Override
  public void injectMembers(UserCenterActivity instance) {
    injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectMMcUserRepo(instance, mMcUserRepoProvider.get());
    injectMPointRepo(instance, mPointRepoProvider.get());
    injectMUserPointAPI(instance, mUserPointAPIProvider.get());
  }

  public static void injectH5BaseUrl(UserCenterActivity instance, String h5BaseUrl) {
    instance.h5BaseUrl = h5BaseUrl;
  }

  public static void injectMUserRepo(UserCenterActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  public static void injectMMcUserRepo(UserCenterActivity instance, McUserRepo mMcUserRepo) {
    instance.mMcUserRepo = mMcUserRepo;
  }

  public static void injectMPointRepo(UserCenterActivity instance, UserPointRepo mPointRepo) {
    instance.mPointRepo = mPointRepo;
  }

  public static void injectMUserPointAPI(UserCenterActivity instance,
      UserPointAPI mUserPointAPI) {
    instance.mUserPointAPI = mUserPointAPI;
  }
}
