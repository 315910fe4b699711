/*
 * Sets the PhoneAPI field of a UserWorksFragment from a Provider, either through an instance made
 * by create or through the static injectMPhoneAPI. Each injection calls get once.
 */
package tv.telvador.phone_user.play;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class UserWorksFragment_MembersInjector implements MembersInjector<UserWorksFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public UserWorksFragment_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<UserWorksFragment> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new UserWorksFragment_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(UserWorksFragment instance) {
    // Rejects a null fragment before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMPhoneAPI(
      UserWorksFragment instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
