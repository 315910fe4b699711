/*
 * Makes ChildSongFragment injectable by binding its subcomponent's Builder as the injector factory
 * stored under ChildSongFragment.class in the support-fragment map. An injection request then
 * builds that subcomponent, seeded with the fragment, and injects its members.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.ChildSongFragment;

/** Adds bindings and initializers for {@link ChildSongFragment} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent.class)
public abstract class InjectorsModule_BindChildSongFragment {
  private InjectorsModule_BindChildSongFragment() {}

  /**
   * The support FragmentKey accepts only subclasses of android.support.v4.app.Fragment, so
   * ChildSongFragment must extend that class for this key to compile.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChildSongFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChildSongFragmentSubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface ChildSongFragmentSubcomponent extends AndroidInjector<ChildSongFragment> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChildSongFragment> {}
  }
}
