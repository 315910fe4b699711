/*
 * Lets H5PageActivity be injected: looking up its class yields a builder that wraps each instance
 * in its own child component.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.h5.H5PageActivity;

/**
 * Injector subcomponent and factory binding for {@link H5PageActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindH5PageActivity {

    private ActivityInjectorsModule_BindH5PageActivity() {
    }

    @Subcomponent
    public interface H5PageActivitySubcomponent extends AndroidInjector<H5PageActivity> {

        /**
         * AndroidInjector.Builder binds the seeded H5PageActivity, so code inside this
         * subcomponent may depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<H5PageActivity> {
        }
    }

    /**
     * Entry under H5PageActivity.class; with no entry, injecting the activity throws for a missing
     * factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(H5PageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            H5PageActivitySubcomponent.Builder builder);
}
