/*
 * Contributes an injector for PictorialActivity to a multibound map of activity injector factories
 * keyed by class; the nested subcomponent defines what that injector does, and its builder is the
 * map value.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.pictorial.PictorialActivity;

@Module(subcomponents = ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindPictorialActivity {
    @Subcomponent
    public interface PictorialActivitySubcomponent extends AndroidInjector<PictorialActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PictorialActivity> {
        }
    }

    private ActivityInjectorsModule_BindPictorialActivity() {
    }

    /**
     * Dagger rejects two entries with the same ActivityKey in one map when it builds the graph, so
     * each activity class may be bound only once.
     */
    @Binds
    @IntoMap
    @ActivityKey(PictorialActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PictorialActivitySubcomponent.Builder builder);
}
