/*
 * Hooks SongListDetailActivity into class-keyed activity injection: the subcomponent injects its
 * members, and the @Binds method places the subcomponent's builder in the map of injector
 * factories under SongListDetailActivity.class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.SongListDetailActivity;

@Module(subcomponents = ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindSongListDetailActivity {

    @Subcomponent
    public interface SongListDetailActivitySubcomponent extends AndroidInjector<SongListDetailActivity> {
        /**
         * The builder is seeded with the activity instance and then built, giving one subcomponent
         * per injected activity.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SongListDetailActivity> {
        }
    }

    private ActivityInjectorsModule_BindSongListDetailActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SongListDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SongListDetailActivitySubcomponent.Builder builder);

}
