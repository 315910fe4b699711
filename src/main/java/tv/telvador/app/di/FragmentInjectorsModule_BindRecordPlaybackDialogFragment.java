/*
 * Registers injection for RecordPlaybackDialogFragment by placing its subcomponent Builder in the
 * dagger.android map of fragment injector factories under RecordPlaybackDialogFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.dialog.RecordPlaybackDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindRecordPlaybackDialogFragment {
  private FragmentInjectorsModule_BindRecordPlaybackDialogFragment() {}

  /**
   * Keys must be unique within the map, so a second RecordPlaybackDialogFragment.class binding in
   * the same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(RecordPlaybackDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RecordPlaybackDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RecordPlaybackDialogFragmentSubcomponent extends AndroidInjector<RecordPlaybackDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecordPlaybackDialogFragment> {}
  }
}
