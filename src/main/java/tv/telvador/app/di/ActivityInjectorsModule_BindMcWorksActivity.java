/*
 * Provides McWorksActivity's injector, chosen at runtime by class from the Activity-keyed factory
 * map.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.mclogin.McWorksActivity;

/**
 * Injector subcomponent and factory binding for {@link McWorksActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindMcWorksActivity {

    private ActivityInjectorsModule_BindMcWorksActivity() {
    }

    @Subcomponent
    public interface McWorksActivitySubcomponent extends AndroidInjector<McWorksActivity> {

        /**
         * create(instance) seeds the McWorksActivity and then builds, giving a fresh subcomponent
         * for each injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<McWorksActivity> {
        }
    }

    /**
     * Adds the McWorksActivity.class key; binding the same key twice fails the Dagger build, and
     * leaving it out makes injection throw.
     */
    @Binds
    @IntoMap
    @ActivityKey(McWorksActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            McWorksActivitySubcomponent.Builder builder);
}
