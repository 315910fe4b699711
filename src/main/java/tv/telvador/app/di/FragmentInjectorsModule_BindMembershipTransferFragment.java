/*
 * Registers injection for MembershipTransferFragment: its subcomponent Builder is bound into the
 * dagger.android map of fragment injector factories, keyed by MembershipTransferFragment.class.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.user.MembershipTransferFragment;

@Module(subcomponents = FragmentInjectorsModule_BindMembershipTransferFragment.MembershipTransferFragmentSubcomponent.class)
public abstract class FragmentInjectorsModule_BindMembershipTransferFragment {
  /**
   * The private constructor keeps this module from being instantiated; Dagger uses only its
   * annotations and the abstract binding.
   */
  private FragmentInjectorsModule_BindMembershipTransferFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MembershipTransferFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MembershipTransferFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MembershipTransferFragmentSubcomponent extends AndroidInjector<MembershipTransferFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MembershipTransferFragment> {}
  }
}
