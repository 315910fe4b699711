/*
 * Registers how an AudioFragment gets injected: the nested subcomponent's Builder is bound into
 * the fragment injector-factory map under the AudioFragment class key, and that builder, seeded
 * with the fragment, creates the subcomponent that injects it.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.fragment.AudioFragment;

@Module(subcomponents = FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindAudioFragment {
  /**
   * The private constructor keeps this class, which holds only declarations, from being
   * instantiated.
   */
  private FragmentInjectorsModule_BindAudioFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AudioFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AudioFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AudioFragmentSubcomponent extends AndroidInjector<AudioFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioFragment> {}
  }
}
