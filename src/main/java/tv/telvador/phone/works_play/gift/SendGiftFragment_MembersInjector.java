/*
 * Fills the gift fragment's API field from a provider. injectMembers and the static
 * injectMPhoneAPI make the same assignment and query the provider on every call.
 */
package tv.telvador.phone.works_play.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class SendGiftFragment_MembersInjector implements MembersInjector<SendGiftFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public SendGiftFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    // This check applies only with assertions enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<SendGiftFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new SendGiftFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(SendGiftFragment instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMPhoneAPI(SendGiftFragment instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
