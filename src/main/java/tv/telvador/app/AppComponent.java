/*
 * Root Dagger component that injects MctvApp through dagger-android, with screen injectors bound
 * through InjectorsModule.
 */
package tv.telvador.app;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Component(modules = {
        AndroidSupportInjectionModule.class,
        InjectorsModule.class
})
public interface AppComponent extends AndroidInjector<MctvApp> {}
