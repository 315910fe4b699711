/*
 * Provides the injector for CalendarOrderActivity, found at runtime by the activity's class and
 * built fresh around each instance.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.music_calendar.CalendarOrderActivity;

/**
 * Injector subcomponent and factory binding for {@link CalendarOrderActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindCalendarOrderActivity {

    /**
     * The private constructor keeps this holder of annotations from being instantiated.
     */
    private ActivityInjectorsModule_BindCalendarOrderActivity() {
    }

    @Subcomponent
    public interface CalendarOrderActivitySubcomponent extends AndroidInjector<CalendarOrderActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CalendarOrderActivity> {
        }
    }

    /**
     * Places the subcomponent builder in the Activity-keyed map; without this entry, injecting a
     * CalendarOrderActivity throws because no factory is found.
     */
    @Binds
    @IntoMap
    @ActivityKey(CalendarOrderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CalendarOrderActivitySubcomponent.Builder builder);
}
