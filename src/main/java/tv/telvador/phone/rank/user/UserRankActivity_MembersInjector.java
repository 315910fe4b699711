/*
 * Fills the activity's mPhoneAPI field from a Provider. create wraps the provider, and
 * injectMembers or the static injectMPhoneAPI calls get on it and stores the result.
 */
package tv.telvador.phone.rank.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.phone.PhoneAPI;

public final class UserRankActivity_MembersInjector implements MembersInjector<UserRankActivity> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public UserRankActivity_MembersInjector(Provider<PhoneAPI> mPhoneAPIProvider) {  
    // The assert runs only when assertions are enabled.
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<UserRankActivity> create(
      Provider<PhoneAPI> mPhoneAPIProvider) {
    return new UserRankActivity_MembersInjector(mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(UserRankActivity instance) {
    // A null activity is rejected here, though the static injectMPhoneAPI below has no such check.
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
