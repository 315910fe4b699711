/*
 * Fills KtvFragment's three inherited BaseFragment fields: the ApiResRepo, the H5 base-URL string
 * and the UserRepo. Each value is taken from its Provider at injection time, and the
 * BaseFragment_MembersInjector helpers do the writing. KtvFragment declares no injected fields of
 * its own.
 */
package tv.telvador.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.UserRepo;

public final class KtvFragment_MembersInjector implements MembersInjector<KtvFragment> {
  private final Provider<ApiResRepo> mApiResRepoProvider;

  private final Provider<String> h5BaseUrlProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public KtvFragment_MembersInjector(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mApiResRepoProvider = mApiResRepoProvider;
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<KtvFragment> create(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new KtvFragment_MembersInjector(
        mApiResRepoProvider, h5BaseUrlProvider, mUserRepoProvider);
  }

  /**
   * Calls get() on every provider for each injection, so instance sharing follows each provider's
   * scope.
   */
  @Override
  public void injectMembers(KtvFragment instance) {
    BaseFragment_MembersInjector.injectMApiResRepo(instance, mApiResRepoProvider.get());
    BaseFragment_MembersInjector.injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    BaseFragment_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
  }
}
