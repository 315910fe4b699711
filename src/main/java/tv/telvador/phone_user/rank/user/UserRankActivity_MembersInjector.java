/*
 * Injects the activity's PhoneAPI field from a Provider. The instance method rejects a null
 * activity with a NullPointerException, while the static injectMPhoneAPI sets the same field
 * without that check.
 */
package tv.telvador.phone_user.rank.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class UserRankActivity_MembersInjector implements MembersInjector<UserRankActivity> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public UserRankActivity_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails later, when
    // injection calls get on it.
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<UserRankActivity> create(Provider<PhoneAPI> mPhoneAPIProvider) {
    return new UserRankActivity_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(UserRankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMPhoneAPI(
      UserRankActivity instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
