/*
 * Makes HaoSYFragment injectable by binding its subcomponent's Builder as the AndroidInjector
 * factory kept under HaoSYFragment.class in the support-fragment injector map.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.HaoSYFragment;

/** Adds bindings and initializers for {@link HaoSYFragment} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent.class)
public abstract class InjectorsModule_BindHaoSYFragment {
  /**
   * The constructor is private because Dagger reads this module only through its annotations.
   */
  private InjectorsModule_BindHaoSYFragment() {}

  /**
   * Lookup uses the exact runtime class, so only HaoSYFragment itself, and none of its subclasses,
   * is served by this factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(HaoSYFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HaoSYFragmentSubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface HaoSYFragmentSubcomponent extends AndroidInjector<HaoSYFragment> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HaoSYFragment> {}
  }
}
