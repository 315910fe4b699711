/*
 * Binds an injector factory for SingerDetailActivity into a class-keyed map; the factory is the
 * builder of a nested subcomponent that injects that activity.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.singer.SingerDetailActivity;

@Module(subcomponents = ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindSingerDetailActivity {

    @Subcomponent
    public interface SingerDetailActivitySubcomponent extends AndroidInjector<SingerDetailActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SingerDetailActivity> {
        }
    }

    private ActivityInjectorsModule_BindSingerDetailActivity() {
    }

    /**
     * Without this entry, an injection request from SingerDetailActivity would find no factory for
     * its class in the map.
     */
    @Binds
    @IntoMap
    @ActivityKey(SingerDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SingerDetailActivitySubcomponent.Builder builder);

}
