/*
 * Injects the PhoneAPI dependency into a PhoneUserActivity. create wraps a provider, and
 * injectMembers takes a value from that provider and writes it straight into the activity's
 * mPhoneAPI field.
 */
package tv.telvador.mocca.maichang;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.maichang.PhoneAPI;

public final class PhoneUserActivity_MembersInjector
    implements MembersInjector<PhoneUserActivity> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public PhoneUserActivity_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<PhoneUserActivity> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new PhoneUserActivity_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(PhoneUserActivity instance) {
    // get is called once per injection, so whether activities share one PhoneAPI depends on how
    // the provider is scoped.
    injectMPhoneAPI(instance, mPhoneAPIProvider.get());
  }

  public static void injectMPhoneAPI(PhoneUserActivity instance, PhoneAPI mPhoneAPI) {
    instance.mPhoneAPI = mPhoneAPI;
  }
}
