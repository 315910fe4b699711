/*
 * Registers injection for UserHomePageFragment by binding its subcomponent Builder into the
 * dagger.android fragment injector map, keyed by UserHomePageFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.homepage.UserHomePageFragment;

@Module(subcomponents = FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindPhoneUserHomePageFragment {
  private FragmentInjectorsModule_BindPhoneUserHomePageFragment() {}

  /**
   * The map accepts one entry per key, so another binding for UserHomePageFragment.class in the
   * same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(UserHomePageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserHomePageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserHomePageFragmentSubcomponent extends AndroidInjector<UserHomePageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserHomePageFragment> {}
  }
}
