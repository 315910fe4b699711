/*
 * Registers injection for KtvFragment: the @Binds @IntoMap method puts its subcomponent's Builder
 * into the dagger.android map of fragment injector factories under the key KtvFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.KtvFragment;

@Module(subcomponents = FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindKtvFragment {
  private FragmentInjectorsModule_BindKtvFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(KtvFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      KtvFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent injects one KtvFragment instance, which its Builder takes as the seed.
   */
  @Subcomponent
  public interface KtvFragmentSubcomponent extends AndroidInjector<KtvFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KtvFragment> {}
  }
}
