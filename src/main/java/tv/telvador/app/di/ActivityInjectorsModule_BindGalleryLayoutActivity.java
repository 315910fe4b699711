/*
 * Wires GalleryLayoutActivity into class-keyed injection: its class maps to a builder that seeds
 * and builds a child component per instance.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.GalleryLayoutActivity;

/**
 * Injector subcomponent and factory binding for {@link GalleryLayoutActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindGalleryLayoutActivity {

    /**
     * Not meant to be instantiated; Dagger only reads the annotations.
     */
    private ActivityInjectorsModule_BindGalleryLayoutActivity() {
    }

    @Subcomponent
    public interface GalleryLayoutActivitySubcomponent extends AndroidInjector<GalleryLayoutActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GalleryLayoutActivity> {
        }
    }

    /**
     * Binds rather than provides, so no factory object is written out: the builder instance serves
     * as the factory stored under GalleryLayoutActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(GalleryLayoutActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GalleryLayoutActivitySubcomponent.Builder builder);
}
