/*
 * Fills BaseFragment's three injected fields from providers: the API repository, the H5 base
 * address and the user repository. injectMembers reads each provider once per call, in that order,
 * and passes the value to a static setter. The static setters are public so that subclass
 * injectors can reuse them for the inherited fields.
 */
package tv.telvador.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.UserRepo;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ApiResRepo> mApiResRepoProvider;

  private final Provider<String> h5BaseUrlProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public BaseFragment_MembersInjector(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mApiResRepoProvider = mApiResRepoProvider;
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new BaseFragment_MembersInjector(mApiResRepoProvider, h5BaseUrlProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectMApiResRepo(instance, mApiResRepoProvider.get());
    injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMApiResRepo(BaseFragment instance, ApiResRepo mApiResRepo) {
    instance.mApiResRepo = mApiResRepo;
  }

  public static void injectH5BaseUrl(BaseFragment instance, String h5BaseUrl) {
    instance.h5BaseUrl = h5BaseUrl;
  }

  public static void injectMUserRepo(BaseFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
