/*
 * Registers injection for WorksGiftFragment by binding its subcomponent Builder into the
 * dagger.android fragment injector map, keyed by WorksGiftFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftFragment;

@Module(subcomponents = FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindWorksGiftFragment {
  private FragmentInjectorsModule_BindWorksGiftFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WorksGiftFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WorksGiftFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent injects one WorksGiftFragment instance, which its Builder is seeded with.
   */
  @Subcomponent
  public interface WorksGiftFragmentSubcomponent extends AndroidInjector<WorksGiftFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorksGiftFragment> {}
  }
}
