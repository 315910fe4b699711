/*
 * Registers MusicCalendarActivity for injection through a class-keyed builder that seeds and
 * builds one child component per instance.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.music_calendar.MusicCalendarActivity;

/**
 * Injector subcomponent and factory binding for {@link MusicCalendarActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindMusicCalendarActivity {

    /**
     * The constructor is private; the class exists only to carry Dagger annotations.
     */
    private ActivityInjectorsModule_BindMusicCalendarActivity() {
    }

    @Subcomponent
    public interface MusicCalendarActivitySubcomponent extends AndroidInjector<MusicCalendarActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MusicCalendarActivity> {
        }
    }

    /**
     * Entry under MusicCalendarActivity.class; if it is absent, injecting the activity throws
     * because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(MusicCalendarActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MusicCalendarActivitySubcomponent.Builder builder);
}
