/*
 * Fills DanceFragment's three inherited BaseFragment fields: the ApiResRepo, the H5 base-URL
 * string and the UserRepo. Each value is taken from its Provider at injection time, and the
 * BaseFragment_MembersInjector helpers do the writing. DanceFragment adds no injected fields of
 * its own, so nothing else is set.
 */
package tv.telvador.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.UserRepo;

public final class DanceFragment_MembersInjector implements MembersInjector<DanceFragment> {
  private final Provider<ApiResRepo> mApiResRepoProvider;

  private final Provider<String> h5BaseUrlProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public DanceFragment_MembersInjector(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mApiResRepoProvider = mApiResRepoProvider;
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<DanceFragment> create(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new DanceFragment_MembersInjector(
        mApiResRepoProvider, h5BaseUrlProvider, mUserRepoProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether instances are shared between
   * fragments depends on how each Provider is scoped.
   */
  @Override
  public void injectMembers(DanceFragment instance) {
    BaseFragment_MembersInjector.injectMApiResRepo(instance, mApiResRepoProvider.get());
    BaseFragment_MembersInjector.injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    BaseFragment_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
  }
}
