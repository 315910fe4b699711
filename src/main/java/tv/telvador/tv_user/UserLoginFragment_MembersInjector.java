/*
 * Dagger members injector for UserLoginFragment that holds providers for its two API fields and
 * assigns each field from its provider in injectMembers. The static inject methods each set one
 * field from a provider passed in.
 */
package tv.telvador.tv_user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.phone.PhoneAPI;

public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<PhoneAPI> mPhoneAPIProvider;

  private final Provider<AccountAPI> mAccountAPIProvider;

  public UserLoginFragment_MembersInjector(
      Provider<PhoneAPI> mPhoneAPIProvider, Provider<AccountAPI> mAccountAPIProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
    assert mAccountAPIProvider != null;
    this.mAccountAPIProvider = mAccountAPIProvider;
  }

  public static MembersInjector<UserLoginFragment> create(
      Provider<PhoneAPI> mPhoneAPIProvider, Provider<AccountAPI> mAccountAPIProvider) {
    return new UserLoginFragment_MembersInjector(mPhoneAPIProvider, mAccountAPIProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    // A null fragment fails here with a clear message instead of failing at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so their scoping decides whether fragments
    // share API instances.
    instance.mPhoneAPI = mPhoneAPIProvider.get();
    instance.mAccountAPI = mAccountAPIProvider.get();
  }

  public static void injectMPhoneAPI(
      UserLoginFragment instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMAccountAPI(
      UserLoginFragment instance, Provider<AccountAPI> mAccountAPIProvider) {
    instance.mAccountAPI = mAccountAPIProvider.get();
  }
}
