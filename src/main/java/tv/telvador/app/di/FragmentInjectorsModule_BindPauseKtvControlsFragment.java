/*
 * Registers injection for KtvControlsFragment by binding its subcomponent Builder into the
 * dagger.android fragment injector map under KtvControlsFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.playback_controller.KtvControlsFragment;

@Module(subcomponents = FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindPauseKtvControlsFragment {
  private FragmentInjectorsModule_BindPauseKtvControlsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(KtvControlsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      KtvControlsFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent injects one KtvControlsFragment at a time; its Builder is seeded with that
   * fragment instance.
   */
  @Subcomponent
  public interface KtvControlsFragmentSubcomponent extends AndroidInjector<KtvControlsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KtvControlsFragment> {}
  }
}
