/*
 * Fills the fragment's API field from a provider. injectMembers and the static injectMPhoneAPI
 * make the same assignment, and the provider is queried on every call.
 */
package tv.telvador.phone.works_play.fans;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class FansFragment_MembersInjector implements MembersInjector<FansFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public FansFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<FansFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new FansFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(FansFragment instance) {
    // A null target is rejected with an exception before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMPhoneAPI(FansFragment instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
