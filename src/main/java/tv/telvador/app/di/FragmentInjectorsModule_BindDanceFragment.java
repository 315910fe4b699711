/*
 * Lets DanceFragment be injected by binding the Builder of the nested DanceFragmentSubcomponent
 * into the fragment injector-factory map under the DanceFragment class; a lookup on that key
 * yields the builder, which is seeded with the fragment before it builds the injector.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.fragment.DanceFragment;

@Module(subcomponents = FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindDanceFragment {
  private FragmentInjectorsModule_BindDanceFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DanceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DanceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DanceFragmentSubcomponent extends AndroidInjector<DanceFragment> {
    /**
     * The Builder inherits seeding and building from AndroidInjector.Builder and adds nothing.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DanceFragment> {}
  }
}
