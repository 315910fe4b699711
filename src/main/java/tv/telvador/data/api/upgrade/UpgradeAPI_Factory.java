/*
 * Dagger Factory for UpgradeAPI. It keeps the service provider and, on each get call, takes an
 * IUpgradeService from that provider and builds a new UpgradeAPI with it.
 */
package tv.telvador.data.api.upgrade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeAPI_Factory implements Factory<UpgradeAPI> {
  private final Provider<IUpgradeService> upgradeServiceProvider;

  public UpgradeAPI_Factory(Provider<IUpgradeService> upgradeServiceProvider) {
    this.upgradeServiceProvider = upgradeServiceProvider;
  }

  @Override
  public UpgradeAPI get() {
    return new UpgradeAPI(upgradeServiceProvider.get());
  }

  public static UpgradeAPI_Factory create(Provider<IUpgradeService> upgradeServiceProvider) {
    return new UpgradeAPI_Factory(upgradeServiceProvider);
  }
}
