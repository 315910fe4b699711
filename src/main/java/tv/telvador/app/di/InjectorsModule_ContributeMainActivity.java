/*
 * Registers how MainActivity gets injected: the module declares a subcomponent for it and binds
 * that subcomponent's builder into Dagger's activity-keyed factory map. A dispatching injector can
 * then look up MainActivity's class and build the subcomponent.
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

/**
 * 主页面
 */
@Module(subcomponents = InjectorsModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeMainActivity {

    /**
     * Never instantiated; Dagger only reads the module's annotations and abstract binding.
     */
    private InjectorsModule_ContributeMainActivity() {
    }

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }

    /**
     * The builder can be bound as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);
}
