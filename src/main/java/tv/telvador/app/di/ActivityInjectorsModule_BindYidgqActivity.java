/*
 * Registers YidgqActivity for injection through a nested subcomponent whose builder is bound into
 * the class-keyed map of activity injector factories.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.ktv.yidgq.YidgqActivity;

@Module(subcomponents = ActivityInjectorsModule_BindYidgqActivity.YidgqActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindYidgqActivity {

    @Subcomponent
    public interface YidgqActivitySubcomponent extends AndroidInjector<YidgqActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<YidgqActivity> {
        }
    }

    private ActivityInjectorsModule_BindYidgqActivity() {
    }

    /**
     * A lookup under YidgqActivity.class yields this builder, which is seeded with the activity
     * and built into a new subcomponent for each instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(YidgqActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(YidgqActivitySubcomponent.Builder builder);

}
