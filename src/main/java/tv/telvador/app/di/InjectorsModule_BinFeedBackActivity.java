/*
 * Registers an injector for FeedBackActivity: the Builder of FeedBackActivitySubcomponent is bound
 * into Dagger's activity-injector map under the FeedBackActivity class key, and the subcomponent
 * it builds injects the activity's members.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.setting.FeedBackActivity;

/** Adds bindings and initializers for {@link FeedBackActivity} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.class)
public abstract class InjectorsModule_BinFeedBackActivity {
  /**
   * The private constructor keeps this abstract module from being subclassed elsewhere; Dagger
   * uses only its annotations.
   */
  private InjectorsModule_BinFeedBackActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FeedBackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FeedBackActivitySubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedBackActivity> {}
  }
}
