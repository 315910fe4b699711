/*
 * Connects AlbumActivity to Dagger's class-keyed injector map through a child component seeded
 * with each activity instance.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.album.AlbumActivity;

/**
 * Injector subcomponent and factory binding for {@link AlbumActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindAlbumActivity {

    private ActivityInjectorsModule_BindAlbumActivity() {
    }

    @Subcomponent
    public interface AlbumActivitySubcomponent extends AndroidInjector<AlbumActivity> {

        /**
         * AndroidInjector.Builder's create(instance) seeds the instance and then builds, so every
         * injection gets a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlbumActivity> {
        }
    }

    /**
     * Binds the builder itself as the factory; a second entry for AlbumActivity.class anywhere in
     * the graph fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(AlbumActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            AlbumActivitySubcomponent.Builder builder);
}
