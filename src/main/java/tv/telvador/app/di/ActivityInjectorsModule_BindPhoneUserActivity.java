/*
 * Gives PhoneUserActivity its own injector: the nested subcomponent injects that activity, and the
 * binding method files the subcomponent's builder in a map of injector factories keyed by activity
 * class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.mocca.maichang.PhoneUserActivity;

@Module(subcomponents = ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindPhoneUserActivity {

    @Subcomponent
    public interface PhoneUserActivitySubcomponent extends AndroidInjector<PhoneUserActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<PhoneUserActivity> {
        }
    }

    private ActivityInjectorsModule_BindPhoneUserActivity() {
    }

    /**
     * The builder itself serves as the factory, so each injection request builds a fresh
     * subcomponent for that activity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(PhoneUserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PhoneUserActivitySubcomponent.Builder builder);

}
