/*
 * Registers injection for SendGiftFragment by binding its subcomponent Builder into the
 * dagger.android fragment injector map under SendGiftFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment;

@Module(subcomponents = FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindSendGiftFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its annotations and
   * abstract binding are used.
   */
  private FragmentInjectorsModule_BindSendGiftFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SendGiftFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SendGiftFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SendGiftFragmentSubcomponent extends AndroidInjector<SendGiftFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendGiftFragment> {}
  }
}
