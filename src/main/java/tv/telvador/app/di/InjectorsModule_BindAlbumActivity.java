package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.album.AlbumActivity;

/** Adds bindings and initializers for {@link AlbumActivity} to the Dagger graph. */
@dagger.Module(subcomponents = InjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent.class)
public abstract class InjectorsModule_BindAlbumActivity {
  /**
   * The module is never instantiated. Dagger reads only its binding declarations.
   */
  private InjectorsModule_BindAlbumActivity() {}

  /**
   * Maps AlbumActivity.class to its subcomponent builder. AlbumActivity looks up its injector by
   * this key, and a duplicate key breaks the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(AlbumActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AlbumActivitySubcomponent.Builder builder);

  /** Subcomponent declaration. */
  @Subcomponent
  public interface AlbumActivitySubcomponent extends AndroidInjector<AlbumActivity> {
    /** Builder declaration to make it re-bindable. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlbumActivity> {}
  }
}
