/*
 * Wires PlaybackHistoryActivity into activity injection: a subcomponent typed to that activity
 * does the member injection, and its builder is bound into a map keyed by the activity class so a
 * dispatcher can look it up.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.PlaybackHistoryActivity;

@Module(subcomponents = ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindPlaybackHistoryActivity {
    @Subcomponent
    public interface PlaybackHistoryActivitySubcomponent extends AndroidInjector<PlaybackHistoryActivity> {
        /**
         * Dagger supplies this builder's implementation; it is handed the activity instance before
         * build is called.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlaybackHistoryActivity> {
        }
    }

    private ActivityInjectorsModule_BindPlaybackHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PlaybackHistoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlaybackHistoryActivitySubcomponent.Builder builder);

}
