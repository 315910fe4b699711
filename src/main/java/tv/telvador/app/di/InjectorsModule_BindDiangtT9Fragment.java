/*
 * Registers DiangtT9Fragment for Dagger's support-fragment injection by binding its subcomponent
 * Builder as the AndroidInjector factory under the DiangtT9Fragment class key.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.diangt.DiangtT9Fragment;

/** Adds bindings and initializers for {@link DiangtT9Fragment} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent.class)
public abstract class InjectorsModule_BindDiangtT9Fragment {
  /**
   * Only the annotations matter to Dagger, so the constructor stays private and the class is never
   * created.
   */
  private InjectorsModule_BindDiangtT9Fragment() {}

  /**
   * A Builder passed in here is the abstract nested one below; Dagger supplies its implementation,
   * and each injection builds a fresh subcomponent from it.
   */
  @Binds
  @IntoMap
  @FragmentKey(DiangtT9Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DiangtT9FragmentSubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface DiangtT9FragmentSubcomponent extends AndroidInjector<DiangtT9Fragment> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiangtT9Fragment> {}
  }
}
