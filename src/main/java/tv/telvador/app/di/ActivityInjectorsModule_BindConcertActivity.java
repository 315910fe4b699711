/*
 * Makes ConcertActivity injectable through the dispatching injector, which maps its class to a
 * subcomponent builder.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.concert.ConcertActivity;

/**
 * Injector subcomponent and factory binding for {@link ConcertActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindConcertActivity {

    private ActivityInjectorsModule_BindConcertActivity() {
    }

    @Subcomponent
    public interface ConcertActivitySubcomponent extends AndroidInjector<ConcertActivity> {

        /**
         * Because this builder is the factory, the ConcertActivity passed to create() is bound
         * inside the subcomponent and can itself be injected there.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConcertActivity> {
        }
    }

    /**
     * IntoMap with ActivityKey adds exactly one entry; duplicate keys across the graph are a build
     * error.
     */
    @Binds
    @IntoMap
    @ActivityKey(ConcertActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ConcertActivitySubcomponent.Builder builder);
}
