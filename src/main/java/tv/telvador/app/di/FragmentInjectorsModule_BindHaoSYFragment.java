/*
 * Makes HaoSYFragment injectable by binding the Builder of the nested subcomponent into the
 * fragment injector-factory map under the HaoSYFragment class; injection looks up that key, seeds
 * the builder with the fragment and builds a one-off injector.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.HaoSYFragment;

@Module(subcomponents = FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindHaoSYFragment {
  private FragmentInjectorsModule_BindHaoSYFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HaoSYFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HaoSYFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector supplies inject(HaoSYFragment), which the built subcomponent uses to
   * fill the fragment's members.
   */
  @Subcomponent
  public interface HaoSYFragmentSubcomponent extends AndroidInjector<HaoSYFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HaoSYFragment> {}
  }
}
