/*
 * Fills HaoSYFragment's injected fields. The three inherited BaseFragment fields are written
 * through the BaseFragment_MembersInjector helpers, and the fragment's own mPhoneAPI is written
 * through injectMPhoneAPI. Each value comes from its Provider at injection time. mPhoneAPI must be
 * available before loadData runs, because every fetch in the chain dereferences it.
 */
package tv.telvador.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.UserRepo;

public final class HaoSYFragment_MembersInjector implements MembersInjector<HaoSYFragment> {
  private final Provider<ApiResRepo> mApiResRepoProvider;

  private final Provider<String> h5BaseUrlProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public HaoSYFragment_MembersInjector(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<PhoneAPI> mPhoneAPIProvider) {
    this.mApiResRepoProvider = mApiResRepoProvider;
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<HaoSYFragment> create(
      Provider<ApiResRepo> mApiResRepoProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<UserRepo> mUserRepoProvider,
      Provider<PhoneAPI> mPhoneAPIProvider) {
    return new HaoSYFragment_MembersInjector(
        mApiResRepoProvider, h5BaseUrlProvider, mUserRepoProvider, mPhoneAPIProvider);
  }

  /**
   * The inherited fields are filled first and the fragment's own field last. A fresh get() is
   * called on each provider for every injection.
   */
  @Override
  public void injectMembers(HaoSYFragment instance) {
    BaseFragment_MembersInjector.injectMApiResRepo(instance, mApiResRepoProvider.get());
    BaseFragment_MembersInjector.injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    BaseFragment_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    injectMPhoneAPI(instance, mPhoneAPIProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the same
   * package as HaoSYFragment.
   */
  public static void injectMPhoneAPI(HaoSYFragment instance, PhoneAPI mPhoneAPI) {
    instance.mPhoneAPI = mPhoneAPI;
  }
}
