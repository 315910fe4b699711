/*
 * Lets PlaybackActivity be field-injected through a dedicated subcomponent whose builder is bound
 * into the activity-class-keyed map of injector factories used by dagger.android dispatching.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.PlaybackActivity;

/**
 * Listing the subcomponent here attaches it to whichever component installs this module.
 */
@Module(subcomponents = ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindPlaybackActivity {

    @Subcomponent
    public interface PlaybackActivitySubcomponent extends AndroidInjector<PlaybackActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PlaybackActivity> {
        }
    }

    private ActivityInjectorsModule_BindPlaybackActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PlaybackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlaybackActivitySubcomponent.Builder builder);

}
