/*
 * Sets a fragment's mUpgradeManager field from a provider. injectMembers asks the provider for a
 * value on every call and hands it to the static setter. The setter writes the field directly, so
 * the field must stay visible to this package, and no other member of the fragment is touched.
 */
package tv.telvador.upgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeDialogFragment_MembersInjector implements MembersInjector<UpgradeDialogFragment> {
  private final Provider<UpgradeManager> mUpgradeManagerProvider;

  public UpgradeDialogFragment_MembersInjector(
      Provider<UpgradeManager> mUpgradeManagerProvider) {
    this.mUpgradeManagerProvider = mUpgradeManagerProvider;
  }

  public static MembersInjector<UpgradeDialogFragment> create(
      Provider<UpgradeManager> mUpgradeManagerProvider) {
    return new UpgradeDialogFragment_MembersInjector(
        mUpgradeManagerProvider);
  }

  @Override
  public void injectMembers(UpgradeDialogFragment instance) {
    injectMUpgradeManager(instance, mUpgradeManagerProvider.get());
  }

  public static void injectMUpgradeManager(UpgradeDialogFragment instance, UpgradeManager mUpgradeManager) {
    instance.mUpgradeManager = mUpgradeManager;
  }
}
