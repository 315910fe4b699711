/*
 * Fills the mAccountAPI field of an H5ActivityDialogFragment with a fresh get() from a Provider of
 * AccountAPI on each injection. The provider comes in through the constructor or create; then
 * injectMembers or the static injectMAccountAPI assigns the field.
 */
package tv.telvador.h5;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.account.AccountAPI;

public final class H5ActivityDialogFragment_MembersInjector implements MembersInjector<H5ActivityDialogFragment> {
  private final Provider<AccountAPI> mAccountAPIProvider;

  public H5ActivityDialogFragment_MembersInjector(Provider<AccountAPI> mAccountAPIProvider) {
    assert mAccountAPIProvider != null;
    this.mAccountAPIProvider = mAccountAPIProvider;
  }

  public static MembersInjector<H5ActivityDialogFragment> create(Provider<AccountAPI> mAccountAPIProvider) {
    return new H5ActivityDialogFragment_MembersInjector(mAccountAPIProvider);
  }

  @Override
  public void injectMembers(H5ActivityDialogFragment instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountAPI = mAccountAPIProvider.get();
  }

  public static void injectMAccountAPI(H5ActivityDialogFragment instance, Provider<AccountAPI> mAccountAPIProvider) {
    instance.mAccountAPI = mAccountAPIProvider.get();
  }
}
