/*
 * Registers a dagger-android injector for UserShowFragment: the subcomponent builder is bound into
 * the fragment-injector map under the UserShowFragment class key, so injecting that fragment looks
 * up this factory.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.UserShowFragment;

@dagger.Module(subcomponents = {InjectorsModule_BindUserShowFragment.UserShowFragmentSubcomponent.class})
public abstract class InjectorsModule_BindUserShowFragment {
  // Private constructor on an abstract class, so it is never instantiated; Dagger reads only its
  // annotations.
  private InjectorsModule_BindUserShowFragment() {
  }

  @Binds
  @IntoMap
  @FragmentKey(UserShowFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserShowFragmentSubcomponent.Builder builder);

  @Subcomponent()
  public interface UserShowFragmentSubcomponent extends AndroidInjector<UserShowFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserShowFragment> {
    }
  }


}
