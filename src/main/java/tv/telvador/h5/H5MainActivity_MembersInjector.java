/*
 * Dagger members injector for H5MainActivity. On each injectMembers call it takes one value from
 * each of five providers and writes it straight into the matching activity field. The two String
 * providers are told apart only by constructor position, base URL third and channel id fourth, so
 * swapping them still compiles but mixes up the values. The static inject methods write the fields
 * directly, so those fields must stay non-private.
 */
package tv.telvador.h5;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.order.OrderAPI;
import tv.telvador.data.repository.UserRepo;

public final class H5MainActivity_MembersInjector implements MembersInjector<H5MainActivity> {
  private final Provider<OrderAPI> mOrderAPIProvider;

  private final Provider<AccountAPI> mAccountAPIProvider;

  private final Provider<String> h5BaseUrlProvider;

  private final Provider<String> channelIdProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  public H5MainActivity_MembersInjector(
      Provider<OrderAPI> mOrderAPIProvider,
      Provider<AccountAPI> mAccountAPIProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<String> channelIdProvider,
      Provider<UserRepo> mUserRepoProvider) {
    this.mOrderAPIProvider = mOrderAPIProvider;
    this.mAccountAPIProvider = mAccountAPIProvider;
    this.h5BaseUrlProvider = h5BaseUrlProvider;
    this.channelIdProvider = channelIdProvider;
    this.mUserRepoProvider = mUserRepoProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<H5MainActivity> create(
      Provider<OrderAPI> mOrderAPIProvider,
      Provider<AccountAPI> mAccountAPIProvider,
      Provider<String> h5BaseUrlProvider,
      Provider<String> channelIdProvider,
      Provider<UserRepo> mUserRepoProvider) {
    return new H5MainActivity_MembersInjector(
        mOrderAPIProvider,
        mAccountAPIProvider,
        h5BaseUrlProvider,
        channelIdProvider,
        mUserRepoProvider);
  }

  /**
   * Fields are filled in this fixed order, and each get() runs at injection time, so a provider
   * that throws leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(H5MainActivity instance) {
    injectMOrderAPI(instance, mOrderAPIProvider.get());
    injectMAccountAPI(instance, mAccountAPIProvider.get());
    injectH5BaseUrl(instance, h5BaseUrlProvider.get());
    injectChannelId(instance, channelIdProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
  }

  public static void injectMOrderAPI(H5MainActivity instance, OrderAPI mOrderAPI) {
    instance.mOrderAPI = mOrderAPI;
  }

  public static void injectMAccountAPI(H5MainActivity instance, AccountAPI mAccountAPI) {
    instance.mAccountAPI = mAccountAPI;
  }

  public static void injectH5BaseUrl(H5MainActivity instance, String h5BaseUrl) {
    instance.h5BaseUrl = h5BaseUrl;
  }

  public static void injectChannelId(H5MainActivity instance, String channelId) {
    instance.channelId = channelId;
  }

  public static void injectMUserRepo(H5MainActivity instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }
}
