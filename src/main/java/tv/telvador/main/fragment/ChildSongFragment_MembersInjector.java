/*
 * Injects the fields a ChildSongFragment inherits from BaseFragment by reading the three providers
 * and passing each value to the static setters in BaseFragment_MembersInjector. ChildSongFragment
 * declares no injected fields of its own, so these three are all it sets.
 */
package tv.telvador.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.UserRepo;

public final class ChildSongFragment_MembersInjector implements MembersInjector<ChildSongFragment> {
  private final Provider<ApiResRepo> mApiResRepoProvider;

  private final Provider<String> h5BaseUrlProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public ChildSongFragment_MembersInjector(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mApiResRepoProvider = mApiResRepoProvider;
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  public static MembersInjector<ChildSongFragment> create(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new ChildSongFragment_MembersInjector(mApiResRepoProvider, h5BaseUrlProvider, mUserRepoProvider);
  }

  @Override
  public void injectMembers(ChildSongFragment instance) {
    BaseFragment_MembersInjector.injectMApiResRepo(instance, mApiResRepoProvider.get());
    BaseFragment_MembersInjector.injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    BaseFragment_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
  }
}
