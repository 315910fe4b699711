/*
 * Builds UpgradeManager instances for dependency injection. get asks each of the five providers
 * for a value and passes them in constructor order to a new UpgradeManager, so every call yields a
 * new object. create wraps the providers, and newUpgradeManager builds an instance straight from
 * values.
 */
package tv.telvador.upgrade;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tv.telvador.data.api.upgrade.UpgradeAPI;

public final class UpgradeManager_Factory implements Factory<UpgradeManager> {
  private final Provider<UpgradeAPI> upgradeAPIProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<File> cacheDirProvider;

  /**
   * appVersion and channelId are both String providers, so swapping them in get or create would
   * still compile but would hand each value to the other parameter.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> channelIdProvider;

  public UpgradeManager_Factory(
      Provider<UpgradeAPI> upgradeAPIProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> cacheDirProvider,
      Provider<String> appVersionProvider,
      Provider<String> channelIdProvider) {
    this.upgradeAPIProvider = upgradeAPIProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.appVersionProvider = appVersionProvider;
    this.channelIdProvider = channelIdProvider;
  }

  @Override
  public UpgradeManager get() {
    // Providers are read when get is called, not when the factory is built, so a new instance sees
    // each provider's current value.
    return new UpgradeManager(
        upgradeAPIProvider.get(),
        okHttpClientProvider.get(),
        cacheDirProvider.get(),
        appVersionProvider.get(),
        channelIdProvider.get());
  }

  public static UpgradeManager_Factory create(
      Provider<UpgradeAPI> upgradeAPIProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> cacheDirProvider,
      Provider<String> appVersionProvider,
      Provider<String> channelIdProvider) {
    return new UpgradeManager_Factory(
        upgradeAPIProvider, okHttpClientProvider, cacheDirProvider, appVersionProvider, channelIdProvider);
  }

  public static UpgradeManager newUpgradeManager(
      UpgradeAPI upgradeAPI,
      OkHttpClient okHttpClient,
      File cacheDir,
      String appVersion,
      String channelId) {
    return new UpgradeManager(upgradeAPI, okHttpClient, cacheDir, appVersion, channelId);
  }
}
