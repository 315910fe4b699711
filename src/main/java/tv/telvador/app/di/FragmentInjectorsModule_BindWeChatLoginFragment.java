/*
 * Registers injection for WeChatLoginFragment: its subcomponent Builder is bound into the
 * dagger.android fragment injector map under the key WeChatLoginFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.user.WeChatLoginFragment;

@Module(subcomponents = FragmentInjectorsModule_BindWeChatLoginFragment.WeChatLoginFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindWeChatLoginFragment {
  private FragmentInjectorsModule_BindWeChatLoginFragment() {}

  /**
   * The map keeps one entry per key, so a second WeChatLoginFragment.class binding in the same
   * component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(WeChatLoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WeChatLoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WeChatLoginFragmentSubcomponent extends AndroidInjector<WeChatLoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeChatLoginFragment> {}
  }
}
