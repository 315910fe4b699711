/*
 * Registers injection for McLoginDialogFragment by binding its subcomponent Builder into the
 * dagger.android fragment injector map under McLoginDialogFragment.class, so injecting that
 * fragment looks up this Builder.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_BindMcLoginDialogFragment.McLoginDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindMcLoginDialogFragment {
  private FragmentInjectorsModule_BindMcLoginDialogFragment() {}

  /**
   * The map allows one entry per key, so a second binding keyed by McLoginDialogFragment.class in
   * the same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(McLoginDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      McLoginDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface McLoginDialogFragmentSubcomponent extends AndroidInjector<McLoginDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<McLoginDialogFragment> {}
  }
}
