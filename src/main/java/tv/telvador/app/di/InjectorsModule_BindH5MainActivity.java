package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.h5.H5MainActivity;

/** Adds bindings and initializers for {@link H5MainActivity} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.class)
public abstract class InjectorsModule_BindH5MainActivity {
  /**
   * The module is never instantiated. Dagger reads only its binding declarations.
   */
  private InjectorsModule_BindH5MainActivity() {}

  /**
   * Maps H5MainActivity.class to its subcomponent builder. The activity finds its injector by this
   * key, and a duplicate entry breaks the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(H5MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      H5MainActivitySubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface H5MainActivitySubcomponent extends AndroidInjector<H5MainActivity> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<H5MainActivity> {}
  }
}
