/*
 * Adds FansFragment to the fragment injector map by binding the nested subcomponent's Builder as
 * the AndroidInjector.Factory for the FansFragment class, so each injection seeds that builder
 * with the fragment and builds an injector for it.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.works_play.fans.FansFragment;

@Module(subcomponents = FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindFansFragment {
  /**
   * The private constructor blocks instantiation of this holder of declarations.
   */
  private FragmentInjectorsModule_BindFansFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FansFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FansFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FansFragmentSubcomponent extends AndroidInjector<FansFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FansFragment> {}
  }
}
