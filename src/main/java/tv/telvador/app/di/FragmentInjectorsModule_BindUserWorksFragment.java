/*
 * Registers injection for UserWorksPlayFragment by placing its subcomponent Builder in the
 * dagger.android map of fragment injector factories, keyed by UserWorksPlayFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment;

@Module(subcomponents = FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindUserWorksFragment {
  private FragmentInjectorsModule_BindUserWorksFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserWorksPlayFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserWorksPlayFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserWorksPlayFragmentSubcomponent extends AndroidInjector<UserWorksPlayFragment> {
    /**
     * The Builder comes from AndroidInjector.Builder, which takes the UserWorksPlayFragment
     * instance as seed for the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserWorksPlayFragment> {}
  }
}
