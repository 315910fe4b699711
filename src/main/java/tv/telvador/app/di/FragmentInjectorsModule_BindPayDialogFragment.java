/*
 * Registers injection for PayDialogFragment: its subcomponent Builder goes into the dagger.android
 * map of fragment injector factories under the key PayDialogFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.h5.PayDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindPayDialogFragment {
  /**
   * Private constructor: the module is never instantiated and is read by Dagger only through its
   * annotations.
   */
  private FragmentInjectorsModule_BindPayDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PayDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PayDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PayDialogFragmentSubcomponent extends AndroidInjector<PayDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayDialogFragment> {}
  }
}
