/*
 * Lets FeedBackActivity receive its dependencies: a per-instance child component is created
 * through a factory stored under the activity's class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.setting.FeedBackActivity;

/**
 * Injector subcomponent and factory binding for {@link FeedBackActivity}.
 */
@Module(subcomponents = ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BinFeedBackActivity {

    private ActivityInjectorsModule_BinFeedBackActivity() {
    }

    /**
     * Lists no modules, so FeedBackActivity can only receive what the parent component already
     * provides.
     */
    @Subcomponent
    public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedBackActivity> {
        }
    }

    /**
     * Keyed by FeedBackActivity.class; lookups use the instance's exact class, so a subclass finds
     * no entry here.
     */
    @Binds
    @IntoMap
    @ActivityKey(FeedBackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            FeedBackActivitySubcomponent.Builder builder);
}
