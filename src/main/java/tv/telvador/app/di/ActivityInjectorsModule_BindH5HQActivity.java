/*
 * Gives H5HQActivity a Dagger injector, reached through the Activity-keyed map by the activity's
 * class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.h5.H5HQActivity;

/**
 * Injector subcomponent and factory binding for {@link H5HQActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindH5HQActivity {

    private ActivityInjectorsModule_BindH5HQActivity() {
    }

    @Subcomponent
    public interface H5HQActivitySubcomponent extends AndroidInjector<H5HQActivity> {

        /**
         * Each create(instance) call seeds the activity and builds a new subcomponent, so two
         * H5HQActivity instances share nothing beyond objects scoped in the parent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<H5HQActivity> {
        }
    }

    /**
     * Keyed by H5HQActivity.class for exact-class lookup; a second binding with this key fails the
     * build.
     */
    @Binds
    @IntoMap
    @ActivityKey(H5HQActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            H5HQActivitySubcomponent.Builder builder);
}
