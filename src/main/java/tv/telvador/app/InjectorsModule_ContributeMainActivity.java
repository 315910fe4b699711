/*
 * Binds MainActivity's subcomponent builder into the activity injector map under
 * MainActivity.class. The dispatching injector looks up that builder by class and uses it to build
 * a subcomponent that injects the activity.
 */
package tv.telvador.app;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.data.api.di.module.NetModule;
import tv.telvador.main.MainActivity;

@dagger.Module(subcomponents = InjectorsModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeMainActivity {
  private InjectorsModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * The subcomponent installs NetModule, and its Builder receives the activity as the seed
   * instance before build().
   */
  @Subcomponent(modules = NetModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
