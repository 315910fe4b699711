/*
 * Registers ListPreviewActivity for class-keyed injection through a per-instance child component
 * and its builder.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.ListPreviewActivity;

/**
 * Injector subcomponent and factory binding for {@link ListPreviewActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindListPreviewActivity {

    /**
     * Private, so the abstract module class is never constructed.
     */
    private ActivityInjectorsModule_BindListPreviewActivity() {
    }

    /**
     * Injects ListPreviewActivity using only bindings inherited from the parent, since it lists no
     * modules.
     */
    @Subcomponent
    public interface ListPreviewActivitySubcomponent extends AndroidInjector<ListPreviewActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ListPreviewActivity> {
        }
    }

    /**
     * Stores the builder as the factory for ListPreviewActivity.class; lookups compare the exact
     * runtime class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ListPreviewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ListPreviewActivitySubcomponent.Builder builder);
}
