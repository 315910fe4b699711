/*
 * Declares how VoiceSearchActivity gets injected: a dedicated subcomponent does the member
 * injection, and its builder is bound as that activity's injector factory in a map keyed by
 * activity class.
 */
package tv.telvador.app.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import tv.telvador.app.voice_search.VoiceSearchActivity;

@Module(subcomponents = ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent.class)
public abstract class ActivityInjectorsModule_BindVoiceSearchActivity {
    @Subcomponent
    public interface VoiceSearchActivitySubcomponent extends AndroidInjector<VoiceSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoiceSearchActivity> {
        }
    }

    private ActivityInjectorsModule_BindVoiceSearchActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(VoiceSearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VoiceSearchActivitySubcomponent.Builder builder);
}
