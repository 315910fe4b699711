/*
 * Makes SongListActivity injectable by declaring a subcomponent for it and binding that
 * subcomponent's builder into the map of activity injector factories keyed by class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.SongListActivity;

@Module(subcomponents = ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindSongListActivity {

    /**
     * As a subcomponent it can draw on the bindings of the component that installs this module,
     * such as application-scope singletons.
     */
    @Subcomponent
    public interface SongListActivitySubcomponent extends AndroidInjector<SongListActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SongListActivity> {
        }
    }

    private ActivityInjectorsModule_BindSongListActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SongListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SongListActivitySubcomponent.Builder builder);

}
