/*
 * Registers injection for MiniProgramQRCodeDialogFragment by placing its subcomponent Builder in
 * the dagger.android fragment injector map under MiniProgramQRCodeDialogFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;

@Module(subcomponents = FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment {
  private FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MiniProgramQRCodeDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MiniProgramQRCodeDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MiniProgramQRCodeDialogFragmentSubcomponent extends AndroidInjector<MiniProgramQRCodeDialogFragment> {
    /**
     * The Builder comes from AndroidInjector.Builder, which receives the fragment instance as seed
     * and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MiniProgramQRCodeDialogFragment> {}
  }
}
