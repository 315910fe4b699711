/*
 * Registers how UpgradeDialogFragment gets injected: a subcomponent is declared for it and its
 * builder is bound into the map keyed by support-library Fragment classes. Fragment injection
 * looks the factory up there, separate from the activity map.
 */
package tv.telvador.app.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import tv.telvador.upgrade.UpgradeDialogFragment;

/**
 * 升级对话框
 */
@Module(subcomponents = InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.class)
public abstract class InjectorsModule_UpgradeDialogFragment {

    /**
     * Never instantiated; Dagger only reads the annotations and the abstract binding.
     */
    private InjectorsModule_UpgradeDialogFragment() {
    }

    @Subcomponent
    public interface UpgradeDialogFragmentSubcomponent extends AndroidInjector<UpgradeDialogFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpgradeDialogFragment> {
        }
    }

    @Binds
    @IntoMap
    @FragmentKey(UpgradeDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UpgradeDialogFragmentSubcomponent.Builder builder);
}
