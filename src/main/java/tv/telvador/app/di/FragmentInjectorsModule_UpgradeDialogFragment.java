/*
 * Registers injection for UpgradeDialogFragment: the @Binds @IntoMap method puts its subcomponent
 * Builder in the dagger.android map of fragment injector factories under
 * UpgradeDialogFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.upgrade.UpgradeDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_UpgradeDialogFragment {
  /**
   * Private constructor: the module is never instantiated and is used by Dagger only through its
   * annotations.
   */
  private FragmentInjectorsModule_UpgradeDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UpgradeDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UpgradeDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UpgradeDialogFragmentSubcomponent extends AndroidInjector<UpgradeDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpgradeDialogFragment> {}
  }
}
