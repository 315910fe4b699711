/*
 * Connects ConcertFragment to the fragment injector map: bindAndroidInjectorFactory binds the
 * nested subcomponent's Builder as the factory for the ConcertFragment key, and each injection
 * builds a new subcomponent seeded with that fragment.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.ConcertFragment;

@Module(subcomponents = FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindConcertFragment {
  private FragmentInjectorsModule_BindConcertFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ConcertFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ConcertFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives the subcomponent its inject(ConcertFragment) method.
   */
  @Subcomponent
  public interface ConcertFragmentSubcomponent extends AndroidInjector<ConcertFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConcertFragment> {}
  }
}
