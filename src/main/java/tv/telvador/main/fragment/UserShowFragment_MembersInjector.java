/*
 * Injects the MainAPI field of a UserShowFragment from a provider. create wraps the constructor.
 * injectMembers rejects a null fragment with NullPointerException and otherwise assigns whatever
 * the provider's get returns, on every call.
 */
package tv.telvador.main.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.main.MainAPI;

public final class UserShowFragment_MembersInjector implements MembersInjector<UserShowFragment> {
  private final Provider<MainAPI> mMainAPIProvider;

  public UserShowFragment_MembersInjector(Provider<MainAPI> mMainAPIProvider) {
    // This check runs only when Java assertions are enabled.
    assert mMainAPIProvider != null;
    this.mMainAPIProvider = mMainAPIProvider;
  }

  public static MembersInjector<UserShowFragment> create(Provider<MainAPI> mMainAPIProvider) {
    return new UserShowFragment_MembersInjector(mMainAPIProvider);
  }

  @Override
  public void injectMembers(UserShowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMainAPI = mMainAPIProvider.get();
  }
}
