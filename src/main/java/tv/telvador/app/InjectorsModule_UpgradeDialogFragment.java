/*
 * Binds UpgradeDialogFragment's subcomponent builder into the fragment injector map. Because it
 * uses the support-library FragmentKey, the entry lands in the support Fragment map and not in the
 * framework Fragment map.
 */
package tv.telvador.app;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.data.api.di.module.NetModule;
import tv.telvador.upgrade.UpgradeDialogFragment;

@dagger.Module(subcomponents = InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.class)
public abstract class InjectorsModule_UpgradeDialogFragment {
  private InjectorsModule_UpgradeDialogFragment() {}

  /**
   * The key must match the runtime class exactly, since the dispatching injector looks factories
   * up by the instance's class.
   */
  @Binds
  @IntoMap
  @FragmentKey(UpgradeDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UpgradeDialogFragmentSubcomponent.Builder builder);

  /**
   * Installs NetModule; the builder is seeded with the fragment before build(), which otherwise
   * fails.
   */
  @Subcomponent(modules = NetModule.class)
  public interface UpgradeDialogFragmentSubcomponent
      extends AndroidInjector<UpgradeDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<UpgradeDialogFragment> {}
  }
}
