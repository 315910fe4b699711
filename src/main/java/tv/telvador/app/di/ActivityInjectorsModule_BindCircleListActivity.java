/*
 * Supplies CircleListActivity's injector by mapping its class to a builder for a child component
 * that receives the activity instance.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.CircleListActivity;

/**
 * Injector subcomponent and factory binding for {@link CircleListActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindCircleListActivity {

    private ActivityInjectorsModule_BindCircleListActivity() {
    }

    /**
     * Child of the installing component; with no modules of its own, it resolves
     * CircleListActivity's fields from the parent's bindings.
     */
    @Subcomponent
    public interface CircleListActivitySubcomponent extends AndroidInjector<CircleListActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CircleListActivity> {
        }
    }

    /**
     * The map key is CircleListActivity.class, matched against the injected object's runtime
     * class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CircleListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CircleListActivitySubcomponent.Builder builder);
}
