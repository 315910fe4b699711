/*
 * Registers injection for NormalControlsFragment: the @Binds @IntoMap method adds its subcomponent
 * Builder to the dagger.android fragment injector map, keyed by NormalControlsFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.playback_controller.NormalControlsFragment;

@Module(subcomponents = FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindNormalControlsFragment {
  private FragmentInjectorsModule_BindNormalControlsFragment() {}

  /**
   * One entry per key is allowed, so a second binding for NormalControlsFragment.class in the same
   * component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(NormalControlsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NormalControlsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NormalControlsFragmentSubcomponent extends AndroidInjector<NormalControlsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NormalControlsFragment> {}
  }
}
