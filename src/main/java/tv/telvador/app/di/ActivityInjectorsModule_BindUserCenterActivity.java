/*
 * Registers UserCenterActivity with class-keyed injection by tying a nested subcomponent's builder
 * into the map of activity injector factories.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.user.UserCenterActivity;

@Module(subcomponents = ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindUserCenterActivity {
    /**
     * Lists no modules of its own, so it can inject only with bindings reachable from the
     * installing component.
     */
    @Subcomponent
    public interface UserCenterActivitySubcomponent extends AndroidInjector<UserCenterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserCenterActivity> {
        }
    }

    private ActivityInjectorsModule_BindUserCenterActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(UserCenterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserCenterActivitySubcomponent.Builder builder);
}
