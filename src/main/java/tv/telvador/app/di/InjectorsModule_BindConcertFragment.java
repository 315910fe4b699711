/*
 * Makes ConcertFragment injectable: its subcomponent's Builder becomes the factory kept under
 * ConcertFragment.class in the support-fragment injector map. Each injection builds that
 * subcomponent with the fragment as its seed.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.ConcertFragment;

/** Adds bindings and initializers for {@link ConcertFragment} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent.class)
public abstract class InjectorsModule_BindConcertFragment {
  private InjectorsModule_BindConcertFragment() {}

  /**
   * Dagger needs exactly one factory per key, so binding ConcertFragment again in another module
   * would be rejected as a duplicate map entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConcertFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ConcertFragmentSubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface ConcertFragmentSubcomponent extends AndroidInjector<ConcertFragment> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConcertFragment> {}
  }
}
