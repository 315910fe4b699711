/*
 * Gives UserActivity its injector; the entry is keyed by UserActivity.class, whatever the holder
 * class is called.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.user.UserActivity;

/**
 * Injector subcomponent and factory binding for {@link UserActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindMineActivity {

    private ActivityInjectorsModule_BindMineActivity() {
    }

    /**
     * Injects UserActivity from parent bindings alone, as it declares no modules.
     */
    @Subcomponent
    public interface UserActivitySubcomponent extends AndroidInjector<UserActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserActivity> {
        }
    }

    /**
     * The builder serves as the factory under UserActivity.class; a second binding for that key
     * fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(UserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            UserActivitySubcomponent.Builder builder);
}
