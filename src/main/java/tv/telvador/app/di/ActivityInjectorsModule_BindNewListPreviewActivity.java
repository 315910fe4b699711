/*
 * Connects NewListPreviewActivity to the dispatching injector, which finds this builder by the
 * activity's class and builds a child component around it.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.playback.NewListPreviewActivity;

/**
 * Injector subcomponent and factory binding for {@link NewListPreviewActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindNewListPreviewActivity {

    private ActivityInjectorsModule_BindNewListPreviewActivity() {
    }

    /**
     * No modules are listed, so NewListPreviewActivity's injected fields draw only on the parent's
     * bindings.
     */
    @Subcomponent
    public interface NewListPreviewActivitySubcomponent extends AndroidInjector<NewListPreviewActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewListPreviewActivity> {
        }
    }

    /**
     * Keyed separately from ListPreviewActivity, because lookup matches the exact class and each
     * class needs its own entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewListPreviewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NewListPreviewActivitySubcomponent.Builder builder);
}
