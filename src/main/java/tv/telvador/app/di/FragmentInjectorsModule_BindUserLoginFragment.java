/*
 * Sets up how UserLoginFragment gets its dependencies. The binding puts the subcomponent builder
 * into Dagger's fragment-injector map under the UserLoginFragment class key.
 * AndroidSupportInjection.inject in the fragment's onCreate then finds this factory and builds a
 * subcomponent that fills the fragment's fields.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.user.UserLoginFragment;

@dagger.Module(subcomponents = FragmentInjectorsModule_BindUserLoginFragment.UserLoginFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindUserLoginFragment {
  /**
   * The private constructor keeps the module from being created, because Dagger only reads its
   * annotations.
   */
  private FragmentInjectorsModule_BindUserLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserLoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserLoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserLoginFragmentSubcomponent extends AndroidInjector<UserLoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserLoginFragment> {}
  }
}
