/*
 * Registers PlaylistActivity for injection by binding a subcomponent builder, as an injector
 * factory, into a map keyed by the activity's class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.main.playlist.PlaylistActivity;

@Module(subcomponents = ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindPlaylistActivity {

    @Subcomponent
    public interface PlaylistActivitySubcomponent extends AndroidInjector<PlaylistActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PlaylistActivity> {
        }
    }

    private ActivityInjectorsModule_BindPlaylistActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PlaylistActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlaylistActivitySubcomponent.Builder builder);

}
