/*
 * Makes FavoriteActivity injectable: the Builder of FavoriteActivitySubcomponent is bound into the
 * activity-injector map under the FavoriteActivity class key, and the subcomponent it builds
 * injects the activity.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.FavoriteActivity;

/** Adds bindings and initializers for {@link FavoriteActivity} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent.class)
public abstract class InjectorsModule_BindFavoriteActivity {
  private InjectorsModule_BindFavoriteActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FavoriteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FavoriteActivitySubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface FavoriteActivitySubcomponent extends AndroidInjector<FavoriteActivity> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteActivity> {}
  }
}
