/*
 * Assigns the PhoneAPI field of UserHomePageFragment from a Provider, reached when the fragment's
 * onCreate calls AndroidSupportInjection.inject. The field is package-private, so this class in
 * the same package can set it directly.
 */
package tv.telvador.phone.homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class UserHomePageFragment_MembersInjector
    implements MembersInjector<UserHomePageFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public UserHomePageFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<UserHomePageFragment> create(
      Provider<PhoneAPI> mPhoneAPIProvider) {
    return new UserHomePageFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(UserHomePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one PhoneAPI depends on the
    // provider's binding.
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMPhoneAPI(
      UserHomePageFragment instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
