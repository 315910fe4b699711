/*
 * Registers ConcertActivity with Dagger's Android injection: the subcomponent Builder serves as
 * the AndroidInjector factory stored under the ConcertActivity class key in the activity map.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.concert.ConcertActivity;

/** Adds bindings and initializers for {@link ConcertActivity} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindConcertActivity.ConcertActivitySubcomponent.class)
public abstract class InjectorsModule_BindConcertActivity {
  private InjectorsModule_BindConcertActivity() {}

  /**
   * Lookup goes by the activity's exact runtime class, so a subclass of ConcertActivity would not
   * match this key and would need its own binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(ConcertActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ConcertActivitySubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface ConcertActivitySubcomponent extends AndroidInjector<ConcertActivity> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConcertActivity> {}
  }
}
