/*
 * Connects H5MainActivity to the dispatching injector by storing a child-component builder under
 * its class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.h5.H5MainActivity;

/**
 * Injector subcomponent and factory binding for {@link H5MainActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindH5MainActivity {

    private ActivityInjectorsModule_BindH5MainActivity() {
    }

    /**
     * Declares no modules, so if a field in H5MainActivity needs a type absent from the parent
     * graph, the build fails.
     */
    @Subcomponent
    public interface H5MainActivitySubcomponent extends AndroidInjector<H5MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<H5MainActivity> {
        }
    }

    /**
     * Adds the H5MainActivity.class entry; a duplicate of this key elsewhere is rejected.
     */
    @Binds
    @IntoMap
    @ActivityKey(H5MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            H5MainActivitySubcomponent.Builder builder);
}
