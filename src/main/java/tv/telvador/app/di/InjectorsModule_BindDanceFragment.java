/*
 * Makes DanceFragment injectable: its subcomponent's Builder is stored under DanceFragment.class
 * in the support-fragment injector map, and each injection request builds that subcomponent with
 * the fragment as its seed.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.DanceFragment;

/** Adds bindings and initializers for {@link DanceFragment} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindDanceFragment.DanceFragmentSubcomponent.class)
public abstract class InjectorsModule_BindDanceFragment {
  private InjectorsModule_BindDanceFragment() {}

  /**
   * The factory is looked up by the fragment's exact runtime class, so a subclass of DanceFragment
   * would not match this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(DanceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DanceFragmentSubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface DanceFragmentSubcomponent extends AndroidInjector<DanceFragment> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DanceFragment> {}
  }
}
