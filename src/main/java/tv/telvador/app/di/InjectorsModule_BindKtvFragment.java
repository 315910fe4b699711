package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.KtvFragment;

/** Adds bindings and initializers for {@link KtvFragment} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindKtvFragment.KtvFragmentSubcomponent.class)
public abstract class InjectorsModule_BindKtvFragment {
  /**
   * The module is never instantiated. It exists only to hold the binding below.
   */
  private InjectorsModule_BindKtvFragment() {}

  /**
   * Support Fragment map entry for KtvFragment. It is found only through a support fragment
   * injector, and a second entry with this key fails the graph build.
   */
  @Binds
  @IntoMap
  @FragmentKey(KtvFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      KtvFragmentSubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface KtvFragmentSubcomponent extends AndroidInjector<KtvFragment> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KtvFragment> {}
  }
}
