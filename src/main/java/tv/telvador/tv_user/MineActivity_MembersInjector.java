/*
 * Dagger members injector that fills MineActivity's two @Inject fields from providers held since
 * construction. injectMembers sets both fields, each from a fresh get() on its provider. The
 * static helpers set one field each from a provider passed in at call time.
 */
package tv.telvador.tv_user;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.AccountManager;
import tv.telvador.data.api.phone.PhoneAPI;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<PhoneAPI> mPhoneAPIProvider;

  public MineActivity_MembersInjector(
      Provider<AccountManager> mAccountManagerProvider, Provider<PhoneAPI> mPhoneAPIProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled.
    assert mAccountManagerProvider != null;
    this.mAccountManagerProvider = mAccountManagerProvider;
    assert mPhoneAPIProvider != null;
    this.mPhoneAPIProvider = mPhoneAPIProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<AccountManager> mAccountManagerProvider, Provider<PhoneAPI> mPhoneAPIProvider) {
    return new MineActivity_MembersInjector(mAccountManagerProvider, mPhoneAPIProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    // A null activity fails here with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }

  /**
   * Does not check for a null instance.
   */
  public static void injectMAccountManager(
      MineActivity instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMPhoneAPI(MineActivity instance, Provider<PhoneAPI> mPhoneAPIProvider) {
    instance.mPhoneAPI = mPhoneAPIProvider.get();
  }
}
