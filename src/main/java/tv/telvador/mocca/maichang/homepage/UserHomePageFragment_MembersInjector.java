/*
 * Supplies UserHomePageFragment with its PhoneAPI. injectMembers pulls a value from the provider
 * given to create and assigns it directly to the fragment's mPhoneAPI field, so that field must be
 * visible within the package.
 */
package tv.telvador.mocca.maichang.homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;

public final class UserHomePageFragment_MembersInjector
    implements MembersInjector<UserHomePageFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public UserHomePageFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<UserHomePageFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new UserHomePageFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(UserHomePageFragment instance) {
    // get is called once for each fragment that is injected.
    injectMPhoneAPI(instance, mPhoneAPIProvider.get());
  }

  public static void injectMPhoneAPI(UserHomePageFragment instance, PhoneAPI mPhoneAPI) {
    instance.mPhoneAPI = mPhoneAPI;
  }
}
