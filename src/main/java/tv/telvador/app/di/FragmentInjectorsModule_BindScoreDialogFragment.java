/*
 * Registers injection for ScoreDialogFragment: its subcomponent Builder is bound into the
 * dagger.android fragment injector map, keyed by ScoreDialogFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.dialog.ScoreDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindScoreDialogFragment {
  private FragmentInjectorsModule_BindScoreDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ScoreDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ScoreDialogFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent injects one ScoreDialogFragment instance, which its Builder takes as the
   * seed.
   */
  @Subcomponent
  public interface ScoreDialogFragmentSubcomponent extends AndroidInjector<ScoreDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScoreDialogFragment> {}
  }
}
