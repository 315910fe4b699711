/*
 * Wires MediaCenterTestActivity into class-keyed injection through a builder that creates a child
 * component around each instance.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.test.MediaCenterTestActivity;

/**
 * Injector subcomponent and factory binding for {@link MediaCenterTestActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindMediaCenterTestActivity {

    private ActivityInjectorsModule_BindMediaCenterTestActivity() {
    }

    /**
     * Lists no modules, so each field the activity injects must be bound by the parent component.
     */
    @Subcomponent
    public interface MediaCenterTestActivitySubcomponent extends AndroidInjector<MediaCenterTestActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MediaCenterTestActivity> {
        }
    }

    /**
     * Maps MediaCenterTestActivity.class to its builder; an instance of a subclass would not match
     * this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MediaCenterTestActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MediaCenterTestActivitySubcomponent.Builder builder);
}
