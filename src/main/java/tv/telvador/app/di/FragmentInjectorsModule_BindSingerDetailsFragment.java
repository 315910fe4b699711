/*
 * Registers injection for SingerDetailsFragment: the @Binds @IntoMap method adds its subcomponent
 * Builder to the dagger.android fragment injector map under SingerDetailsFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.diangt.SingerDetailsFragment;

@Module(subcomponents = FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindSingerDetailsFragment {
  private FragmentInjectorsModule_BindSingerDetailsFragment() {}

  /**
   * One entry per key is allowed, so a second binding keyed by SingerDetailsFragment.class in the
   * same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(SingerDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SingerDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SingerDetailsFragmentSubcomponent extends AndroidInjector<SingerDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingerDetailsFragment> {}
  }
}
