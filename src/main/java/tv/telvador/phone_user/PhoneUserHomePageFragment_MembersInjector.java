/*
 * Dagger MembersInjector for PhoneUserHomePageFragment. It sets the fragment's mPhoneAPI field
 * from a Provider, either on an instance or through the static helper.
 */
package tv.telvador.phone_user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class PhoneUserHomePageFragment_MembersInjector implements MembersInjector<PhoneUserHomePageFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public PhoneUserHomePageFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<PhoneUserHomePageFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new PhoneUserHomePageFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(PhoneUserHomePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether fragments share one PhoneAPI depends on the
    // provider's scope.
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMPhoneAPI(
      PhoneUserHomePageFragment instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    // Unlike injectMembers, this does not check instance for null before writing to it.
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
