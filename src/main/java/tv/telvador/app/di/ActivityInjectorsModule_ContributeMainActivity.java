/*
 * Contributes MainActivity's injector: a subcomponent typed to MainActivity does member injection,
 * and its builder is bound into the activity injector factory map under the MainActivity class
 * key.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.main.MainActivity;

@Module(subcomponents = ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_ContributeMainActivity {

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }

    /**
     * The module is never instantiated, since it holds only an abstract binding.
     */
    private ActivityInjectorsModule_ContributeMainActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

}
