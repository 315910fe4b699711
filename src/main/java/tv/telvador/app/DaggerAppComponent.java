/*
 * Builds the app's dependency graph for dagger-android. inject(MctvApp) gives MctvApp six
 * dispatching injectors, one per Android component type. Only the Activity map (MainActivity) and
 * the support Fragment map (UpgradeDialogFragment) have entries; the BroadcastReceiver, framework
 * Fragment, Service and ContentProvider maps are empty. When a screen is injected, its dispatching
 * injector looks up a fresh subcomponent builder by the instance's class, seeds it with the
 * instance and builds a subcomponent whose NetModule graph supplies the screen's fields.
 * initialize() must wire providers in dependency order, because each factory captures the
 * providers created before it.
 */
package tv.telvador.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.telvador.data.api.di.module.GsonModule;
import tv.telvador.data.api.di.module.GsonModule_ProvideGsonFactory;
import tv.telvador.data.api.di.module.NetModule;
import tv.telvador.data.api.di.module.NetModule_ProvideBaseUrlFactory;
import tv.telvador.data.api.di.module.NetModule_ProvideCallAdapterFactoryFactory;
import tv.telvador.data.api.di.module.NetModule_ProvideConverterFactoryFactory;
import tv.telvador.data.api.di.module.NetModule_ProvideOkHttpClientFactory;
import tv.telvador.data.api.di.module.NetModule_ProvideRetrofitFactory;
import tv.telvador.data.api.upgrade.UpgradeAPI;
import tv.telvador.data.api.upgrade.UpgradeAPI_Factory;
import tv.telvador.main.MainActivity;
import tv.telvador.main.MainActivity_MembersInjector;
import tv.telvador.upgrade.UpgradeDialogFragment;
import tv.telvador.upgrade.UpgradeDialogFragment_MembersInjector;
import tv.telvador.upgrade.UpgradeManager;
import tv.telvador.upgrade.UpgradeManager_Factory;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Hands out a new MainActivitySubcomponentBuilder on every get(); a builder is seeded with one
   * activity, so it is not shared.
   */
  private Provider<InjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Same object as mainActivitySubcomponentBuilderProvider, typed as a factory provider so it fits
   * the activity map's value type.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  /**
   * Activity-class-to-factory map with a single entry, MainActivity; any other activity class has
   * no factory here.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  /**
   * This provider and the next three cover BroadcastReceiver, framework Fragment, Service and
   * ContentProvider, each built over an empty map.
   */
  private Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingAndroidInjectorProvider2;

  private Provider<DispatchingAndroidInjector<android.app.Fragment>>
      dispatchingAndroidInjectorProvider3;

  private Provider<DispatchingAndroidInjector<Service>>
      dispatchingAndroidInjectorProvider4;

  private Provider<DispatchingAndroidInjector<ContentProvider>>
      dispatchingAndroidInjectorProvider5;

  /**
   * Like the MainActivity builder provider, this creates a new builder on each get().
   */
  private Provider<InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder>
      upgradeDialogFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider2;

  /**
   * Support-library Fragment map; its only key is UpgradeDialogFragment.class.
   */
  private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Dispatching injector for support fragments, kept separate from the framework Fragment injector
   * above.
   */
  private Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider6;

  /**
   * Fills MctvApp's injected fields with the six dispatching injectors; it is assigned once, in
   * initialize().
   */
  private MembersInjector<MctvApp> mctvAppMembersInjector;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder has no module setters because the root modules need no instances, so build() only
   * constructs the component.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Runs once from the constructor. Each provider must be assigned before a later factory or map
   * captures it; otherwise that later step would receive a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<InjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public InjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // The raw cast holds because the subcomponent Builder extends AndroidInjector.Builder, which
    // implements AndroidInjector.Factory; it only widens the generic type.
    this.bindAndroidInjectorFactoryProvider =
        (Provider) mainActivitySubcomponentBuilderProvider;
    // builder(1) sizes the map for exactly the one put that follows.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(1)
            .put(MainActivity.class, bindAndroidInjectorFactoryProvider)
            .build();
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // No receivers, framework fragments, services or content providers are registered, so these
    // four injectors start from empty maps.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(
            MapProviderFactory
                .<Class<? extends BroadcastReceiver>,
                    AndroidInjector.Factory<? extends BroadcastReceiver>>
                    empty());
    this.dispatchingAndroidInjectorProvider3 =
        DispatchingAndroidInjector_Factory.create(
            MapProviderFactory
                .<Class<? extends android.app.Fragment>,
                    AndroidInjector.Factory<? extends android.app.Fragment>>
                    empty());
    this.dispatchingAndroidInjectorProvider4 =
        DispatchingAndroidInjector_Factory.create(
            MapProviderFactory
                .<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>
                    empty());
    this.dispatchingAndroidInjectorProvider5 =
        DispatchingAndroidInjector_Factory.create(
            MapProviderFactory
                .<Class<? extends ContentProvider>,
                    AndroidInjector.Factory<? extends ContentProvider>>
                    empty());
    this.upgradeDialogFragmentSubcomponentBuilderProvider =
        new dagger.internal.Factory<InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent
            .Builder>() {
          @Override
          public InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder
              get() {
            return new UpgradeDialogFragmentSubcomponentBuilder();
          }
        };
    // Same widening cast as for MainActivity, this time for the support Fragment map.
    this.bindAndroidInjectorFactoryProvider2 =
        (Provider) upgradeDialogFragmentSubcomponentBuilderProvider;
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(
                1)
            .put(UpgradeDialogFragment.class, bindAndroidInjectorFactoryProvider2)
            .build();
    this.dispatchingAndroidInjectorProvider6 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
    // Arguments in order: Activity, BroadcastReceiver, framework Fragment, Service,
    // ContentProvider, then support Fragment injector.
    this.mctvAppMembersInjector =
        MctvApp_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            dispatchingAndroidInjectorProvider2,
            dispatchingAndroidInjectorProvider3,
            dispatchingAndroidInjectorProvider4,
            dispatchingAndroidInjectorProvider5,
            dispatchingAndroidInjectorProvider6);
  }

  /**
   * Sets the six dispatching injector fields on the given MctvApp; the component keeps no
   * reference to that instance.
   */
  @Override
  public void inject(MctvApp mctvApp) {
    mctvAppMembersInjector.injectMembers(mctvApp);
  }

  public static final class Builder {
    private Builder() {}

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Builder used by the Activity dispatching injector: it receives the activity through
   * seedInstance and is then built.
   */
  private final class MainActivitySubcomponentBuilder
      extends InjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * The module fields stay null until build(), which creates fresh instances because nothing in
     * this class sets them.
     */
    private NetModule netModule;

    private GsonModule gsonModule;

    private MainActivity seedInstance;
    @Override
    public InjectorsModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Defaulting here gives each built subcomponent its own NetModule and GsonModule.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      // Building without a seeded activity fails with an IllegalStateException that names
      // MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull rejects a null activity here with a NullPointerException, before build() is
     * reached.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph: providers wired from this builder's modules feed the MainActivity members
   * injector.
   */
  private final class MainActivitySubcomponentImpl
      implements InjectorsModule_ContributeMainActivity.MainActivitySubcomponent {
    @SuppressWarnings("unused")
    private Provider<String> provideBaseUrlProvider;

    @SuppressWarnings("unused")
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    @SuppressWarnings("unused")
    private Provider<Gson> provideGsonProvider;

    @SuppressWarnings("unused")
    private Provider<GsonConverterFactory> provideConverterFactoryProvider;

    @SuppressWarnings("unused")
    private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;

    @SuppressWarnings("unused")
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UpgradeAPI> upgradeAPIProvider;

    private Provider<UpgradeManager> upgradeManagerProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Chain: the base URL, the OkHttpClient, a Gson-backed converter and the RxJava2 call adapter
     * feed Retrofit, which backs UpgradeAPI, which backs UpgradeManager, and UpgradeManager is
     * what MainActivity receives. No caching wrapper is applied here, so each get() goes straight
     * to its factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.provideBaseUrlProvider =
          NetModule_ProvideBaseUrlFactory.create(builder.netModule);
      this.provideOkHttpClientProvider =
          NetModule_ProvideOkHttpClientFactory.create(builder.netModule);
      this.provideGsonProvider = GsonModule_ProvideGsonFactory.create(builder.gsonModule);
      // The Gson provider must already be assigned, because the converter factory captures it
      // here.
      this.provideConverterFactoryProvider =
          NetModule_ProvideConverterFactoryFactory.create(builder.netModule, provideGsonProvider);
      this.provideCallAdapterFactoryProvider =
          NetModule_ProvideCallAdapterFactoryFactory.create(builder.netModule);
      // Retrofit depends on the module and all four providers above, so it is created last among
      // the network pieces.
      this.provideRetrofitProvider =
          NetModule_ProvideRetrofitFactory.create(
              builder.netModule,
              provideBaseUrlProvider,
              provideOkHttpClientProvider,
              provideConverterFactoryProvider,
              provideCallAdapterFactoryProvider);
      this.upgradeAPIProvider = UpgradeAPI_Factory.create(provideRetrofitProvider);
      this.upgradeManagerProvider = UpgradeManager_Factory.create(upgradeAPIProvider);
      // MainActivity's members injector takes only the UpgradeManager provider; the network
      // providers reach it through UpgradeManager.
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(upgradeManagerProvider);
    }

    /**
     * dagger-android builds a new subcomponent for each injection, so each activity instance gets
     * its own graph.
     */
    @Override
    public void inject(MainActivity arg0) {
      mainActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Same seed-then-build contract as the MainActivity builder, but with NetModule only; the graph
   * it builds uses no Gson.
   */
  private final class UpgradeDialogFragmentSubcomponentBuilder
      extends InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder {
    private NetModule netModule;

    private UpgradeDialogFragment seedInstance;
    @Override
    public InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Building without a seeded fragment fails with an IllegalStateException that names
      // UpgradeDialogFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpgradeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new UpgradeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Smaller graph: the fragment gets an OkHttpClient provider from this subcomponent's own
   * NetModule, which is not shared with MainActivity's graph.
   */
  private final class UpgradeDialogFragmentSubcomponentImpl
      implements InjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent {
    @SuppressWarnings("unused")
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private MembersInjector<UpgradeDialogFragment> upgradeDialogFragmentMembersInjector;

    private UpgradeDialogFragmentSubcomponentImpl(UpgradeDialogFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpgradeDialogFragmentSubcomponentBuilder builder) {
      this.provideOkHttpClientProvider =
          NetModule_ProvideOkHttpClientFactory.create(builder.netModule);
      // The members injector is created after the OkHttpClient provider it captures.
      this.upgradeDialogFragmentMembersInjector =
          UpgradeDialogFragment_MembersInjector.create(provideOkHttpClientProvider);
    }

    @Override
    public void inject(UpgradeDialogFragment arg0) {
      upgradeDialogFragmentMembersInjector.injectMembers(arg0);
    }
  }
}
