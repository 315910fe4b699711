/*
 * Registers the child component that injects FavoriteActivity and the map entry through which it
 * is found by class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.FavoriteActivity;

/**
 * Injector subcomponent and factory binding for {@link FavoriteActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindFavoriteActivity {

    private ActivityInjectorsModule_BindFavoriteActivity() {
    }

    /**
     * Extends AndroidInjector, so its single job is inject(FavoriteActivity) using the parent's
     * bindings.
     */
    @Subcomponent
    public interface FavoriteActivitySubcomponent extends AndroidInjector<FavoriteActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoriteActivity> {
        }
    }

    /**
     * Entry under FavoriteActivity.class in the Activity-keyed factory map; subclasses of
     * FavoriteActivity need entries of their own.
     */
    @Binds
    @IntoMap
    @ActivityKey(FavoriteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            FavoriteActivitySubcomponent.Builder builder);
}
