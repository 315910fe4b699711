/*
 * Supplies SplashActivity's injector factory to the activity-keyed multibinding; the factory is
 * the builder of a nested subcomponent dedicated to that activity.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.app.SplashActivity;

@Module(subcomponents = ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindSplashActivity {

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }

    private ActivityInjectorsModule_BindSplashActivity() {
    }

    /**
     * The map's value type is a wildcard factory for any Activity, so entries for different
     * activity classes can share one map.
     */
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

}
