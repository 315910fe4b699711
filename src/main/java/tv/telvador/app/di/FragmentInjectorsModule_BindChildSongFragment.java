/*
 * Makes ChildSongFragment injectable: under the ChildSongFragment class key, the map of fragment
 * injector factories receives the Builder of the nested subcomponent, which, when given a fragment
 * instance, builds an injector for that one fragment.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.ChildSongFragment;

@Module(subcomponents = FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindChildSongFragment {
  private FragmentInjectorsModule_BindChildSongFragment() {}

  /**
   * The key is the exact class, so a subclass of ChildSongFragment would need an entry of its own.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChildSongFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChildSongFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChildSongFragmentSubcomponent extends AndroidInjector<ChildSongFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChildSongFragment> {}
  }
}
