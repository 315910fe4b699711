/*
 * Provides the injector for SearchActivity: the nested subcomponent performs member injection on
 * it, and the @IntoMap binding exposes the subcomponent's builder under the SearchActivity class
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

import tv.telvador.ktv.search.SearchActivity;

@Module(subcomponents = ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindSearchActivity {
    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }

    /**
     * Private because the class holds only abstract binding declarations and is never
     * instantiated.
     */
    private ActivityInjectorsModule_BindSearchActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);
}
