/*
 * Makes the MediaService service injectable: its class maps to a builder for a child component
 * seeded with the service instance.
 */
package tv.telvador.app.di;

import android.app.Service;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import tv.telvador.main.MediaService;

/**
 * Injector subcomponent and factory binding for the {@link MediaService} service.
 */
@Module(subcomponents = ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent.class)
public abstract class ActivityInjectorsModule_BindMediaService {

    private ActivityInjectorsModule_BindMediaService() {
    }

    @Subcomponent
    public interface MediaServiceSubcomponent extends AndroidInjector<MediaService> {

        /**
         * Uses the same seeding builder as the activity injectors, typed to MediaService.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MediaService> {
        }
    }

    /**
     * Uses ServiceKey and Service, so the entry goes into the Service-keyed map; an Activity
     * dispatcher never sees it.
     */
    @Binds
    @IntoMap
    @ServiceKey(MediaService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            MediaServiceSubcomponent.Builder builder);
}
