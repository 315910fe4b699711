/*
 * Declares dagger-android injectors for MainActivity and UpgradeDialogFragment. Each is built by
 * its own subcomponent that installs NetModule, so each injection gets a new NetModule instance.
 */
package tv.telvador.app;

import dagger.android.ContributesAndroidInjector;

import tv.telvador.data.api.di.module.NetModule;
import tv.telvador.main.MainActivity;
import tv.telvador.upgrade.UpgradeDialogFragment;

@dagger.Module
abstract class InjectorsModule {

    @ContributesAndroidInjector(modules = NetModule.class)
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector(modules = NetModule.class)
    abstract UpgradeDialogFragment upgradeDialogFragment();

}
