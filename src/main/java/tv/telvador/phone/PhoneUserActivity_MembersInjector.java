/*
 * Supplies PhoneUserActivity's PhoneAPI field from a Dagger Provider, calling get once per
 * injection.
 */
package tv.telvador.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class PhoneUserActivity_MembersInjector implements MembersInjector<PhoneUserActivity> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public PhoneUserActivity_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<PhoneUserActivity> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new PhoneUserActivity_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(PhoneUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  /**
   * Static variant for this one field, without injectMembers' null check on the instance.
   */
  public static void injectMPhoneAPI(PhoneUserActivity instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
