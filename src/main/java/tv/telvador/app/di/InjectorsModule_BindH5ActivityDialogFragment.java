/*
 * Registers H5ActivityDialogFragment for Dagger's Android injection by storing its subcomponent
 * Builder as the injector factory under H5ActivityDialogFragment.class in the support-fragment
 * map.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.h5.H5ActivityDialogFragment;

/** Adds bindings and initializers for {@link H5ActivityDialogFragment} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindH5ActivityDialogFragment.H5ActivityDialogFragmentSubcomponent.class)
public abstract class InjectorsModule_BindH5ActivityDialogFragment {
  private InjectorsModule_BindH5ActivityDialogFragment() {}

  /**
   * The key is the support FragmentKey, so H5ActivityDialogFragment must descend from
   * android.support.v4.app.Fragment; a framework dialog fragment would not fit this map. Each
   * injection builds a new subcomponent seeded with the instance.
   */
  @Binds
  @IntoMap
  @FragmentKey(H5ActivityDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      H5ActivityDialogFragmentSubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface H5ActivityDialogFragmentSubcomponent extends AndroidInjector<H5ActivityDialogFragment> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<H5ActivityDialogFragment> {}
  }
}
