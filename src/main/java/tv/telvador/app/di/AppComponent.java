/*
 * Root singleton injector: it combines the support injection module with the activity, fragment,
 * receiver and app modules, takes the Application as a bound instance, and injects MctvApp.
 */
package tv.telvador.app.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import tv.telvador.app.MctvApp;

@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                ActivityInjectorsModule.class,
                FragmentInjectorsModule.class,
                ReceiverInjectorsModule.class,
                AppModule.class,
        }
)
public interface AppComponent extends AndroidInjector<MctvApp> {

    @Component.Builder
    interface Builder {
        /**
         * AppModule's context provider draws on this Application, so it must be set before build
         * is called.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(MctvApp app);
}
