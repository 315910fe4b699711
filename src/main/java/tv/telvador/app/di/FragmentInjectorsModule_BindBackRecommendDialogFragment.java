/*
 * Wires BackRecommendDialogFragment into dagger-android injection. bindAndroidInjectorFactory
 * exposes the nested subcomponent's Builder as an AndroidInjector.Factory in the map keyed by
 * fragment class, so injecting a BackRecommendDialogFragment finds this builder, seeds it with the
 * instance and lets the built subcomponent fill its members.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.dialog.BackRecommendDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindBackRecommendDialogFragment {
  private FragmentInjectorsModule_BindBackRecommendDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BackRecommendDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BackRecommendDialogFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so the subcomponent sees only its parent's bindings plus the seeded
   * fragment.
   */
  @Subcomponent
  public interface BackRecommendDialogFragmentSubcomponent extends AndroidInjector<BackRecommendDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BackRecommendDialogFragment> {}
  }
}
