/*
 * Registers H5PageDialogFragment for dagger-android injection: bindAndroidInjectorFactory places
 * the nested subcomponent's Builder in the map of fragment injector factories under the
 * H5PageDialogFragment key, and that builder, given the fragment, creates the subcomponent that
 * injects its members.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.h5.H5PageDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindH5PageDialogFragment {
  private FragmentInjectorsModule_BindH5PageDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(H5PageDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      H5PageDialogFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so it sees its parent's bindings plus the fragment
   * instance.
   */
  @Subcomponent
  public interface H5PageDialogFragmentSubcomponent extends AndroidInjector<H5PageDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<H5PageDialogFragment> {}
  }
}
