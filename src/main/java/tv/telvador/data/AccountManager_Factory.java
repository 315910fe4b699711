/*
 * Dagger factory for AccountManager. Each get() builds a new AccountManager from the two
 * providers, pulling a PhoneAPI and an AccountAPI from them on every call. The asserts check for
 * null providers only when Java assertions are enabled.
 */
package tv.telvador.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.maichang.PhoneAPI;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<PhoneAPI> phoneAPIProvider;

  private final Provider<AccountAPI> accountAPIProvider;

  public AccountManager_Factory(Provider<PhoneAPI> phoneAPIProvider,
      Provider<AccountAPI> accountAPIProvider) {
    assert phoneAPIProvider != null;
    this.phoneAPIProvider = phoneAPIProvider;
    assert accountAPIProvider != null;
    this.accountAPIProvider = accountAPIProvider;
  }

  @Override
  public AccountManager get() {
    // Each call builds a fresh AccountManager; whether the APIs are shared depends on how the
    // providers are scoped.
    return new AccountManager(phoneAPIProvider.get(), accountAPIProvider.get());
  }

  public static Factory<AccountManager> create(Provider<PhoneAPI> phoneAPIProvider,
      Provider<AccountAPI> accountAPIProvider) {
    return new AccountManager_Factory(phoneAPIProvider, accountAPIProvider);
  }
}
