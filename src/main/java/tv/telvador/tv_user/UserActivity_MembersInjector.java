/*
 * Fills the three injected fields of UserActivity from the providers given at construction.
 * injectMembers calls get on every provider each time it runs and rejects a null target with a
 * NullPointerException. The static inject methods each set one field from the provider passed in.
 * The constructor asserts take effect only when assertions are enabled; otherwise null providers
 * are stored and fail later when get is called.
 */
package tv.telvador.tv_user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.AccountManager;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.api.phone.PhoneAPI;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<AccountManager> mAccountManagerProvider;
  private final Provider<PhoneAPI> mPhoneAPIProvider;
  private final Provider<OpusAPI> mOpusAPIProvider;

  public UserActivity_MembersInjector(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<PhoneAPI> mPhoneAPIProvider,
      Provider<OpusAPI> mOpusAPIProvider) {
    assert mAccountManagerProvider != null;
    this.mAccountManagerProvider = mAccountManagerProvider;
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
    assert mOpusAPIProvider != null;
    this.mOpusAPIProvider = mOpusAPIProvider;
  }

  /**
   * Factory that simply forwards the three providers to the constructor.
   */
  public static MembersInjector<UserActivity> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<PhoneAPI> mPhoneAPIProvider,
      Provider<OpusAPI> mOpusAPIProvider) {
    return new UserActivity_MembersInjector(
        mAccountManagerProvider, mPhoneAPIProvider, mOpusAPIProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns on this call; whether that is a shared
    // instance or a new one depends on the provider.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mPhoneAPI = mPhoneAPIProvider.get();
    instance.mOpusAPI = mOpusAPIProvider.get();
  }

  public static void injectMAccountManager(
      UserActivity instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMPhoneAPI(UserActivity instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  public static void injectMOpusAPI(UserActivity instance, Provider<OpusAPI> mOpusAPIProvider) {
    instance.mOpusAPI = mOpusAPIProvider.get();
  }
}
