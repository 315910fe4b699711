package tv.telvador.app.di;

import android.content.Context;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import tv.telvador.app.voice_search.VoiceSearchActivity;
import tv.telvador.app.voice_search.VoiceSearchActivity_MembersInjector;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.SearchAPI_Factory;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.h5.H5HQActivity;
import tv.telvador.h5.H5HQActivity_MembersInjector;
import tv.telvador.ktv.SongListActivity;
import tv.telvador.ktv.SongListActivity_MembersInjector;
import tv.telvador.ktv.SongListDetailActivity;
import tv.telvador.ktv.SongListDetailActivity_MembersInjector;
import tv.telvador.playback.CircleListActivity;
import tv.telvador.playback.CircleListActivity_MembersInjector;
import tv.telvador.playback.ListPreviewActivity;
import tv.telvador.playback.ListPreviewActivity_MembersInjector;
import tv.telvador.playback.NewListPreviewActivity;
import tv.telvador.playback.NewListPreviewActivity_MembersInjector;
import tv.telvador.playback.playbackmanager.impl.BasePlaybackManager_MembersInjector;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager_Factory;

/**
 * Root component. It holds one Provider per app-wide binding, and for each injectable activity it
 * has a builder/impl pair that reads those providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MainAPI> mainAPIProvider;
  private Provider<MiniProgramAPI> miniProgramAPIProvider;
  private Provider<Scheduler> provideApiSchedulerProvider;
  private Provider<Context> provideAppContextProvider;
  private Provider<File> provideCacheDirProvider;
  private Provider<String> provideChannelIdProvider;
  private Provider<String> provideDeviceIdProvider;
  private Provider<String> provideH5BaseUrlProvider;
  private Provider<File> provideImageCacheDirProvider;
  private Provider<File> provideMrcCacheDirProvider;
  private Provider<OkHttpClient> provideOkhttpClientProvider;
  private Provider<IRecommend2Service> provideRecommend2ServiceProvider;
  private Provider<IRecommendService> provideRecommendServiceProvider;
  private Provider<ISearchService> provideSearchServiceProvider;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<AppCacheInfo> provideXGPushInfoProvider;
  private Provider<StatisticsAPI> statisticsAPIProvider;
  private Provider<StatsRepo> statsRepoProvider;
  private Provider<UserPointRepo> userPointRepoProvider;
  private Provider<UserRepo> userRepoProvider;

  /**
   * Builder for the H5HQActivity subcomponent. build() refuses to run until seedInstance has been
   * given the activity.
   */
  private final class H5HQActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent.Builder {
    private H5HQActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent build() {
      // seedInstance is only checked here. The Impl constructor keeps nothing from the builder, so
      // the activity reaches the subcomponent again only as the argument to inject().
      if (seedInstance == null) {
        throw new IllegalStateException(
            H5HQActivity.class.getCanonicalName() + " must be set");
      }
      return new H5HQActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5HQActivity instance) {
      // checkNotNull throws NullPointerException on null. A null seed therefore fails here, while
      // a seed that was never set fails later in build() with IllegalStateException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This class holds no state of its own. Every dependency is read from the enclosing component's
   * providers through DaggerAppComponent.this, which is why these classes are inner rather than
   * static.
   */
  private final class H5HQActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent {
    private H5HQActivitySubcomponentImpl(H5HQActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(H5HQActivity activity) {
      injectH5HQActivity(activity);
    }

    /**
     * Only the H5 base URL is injected, and it is read from the provider when inject() runs, not
     * when the subcomponent is built.
     */
    private H5HQActivity injectH5HQActivity(H5HQActivity instance) {
      H5HQActivity_MembersInjector.injectH5BaseUrl(
          instance, DaggerAppComponent.this.provideH5BaseUrlProvider.get());
      return instance;
    }
  }

  /**
   * A null seed makes build() throw IllegalStateException naming ListPreviewActivity.
   */
  private final class ListPreviewActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent
          .Builder {
    private ListPreviewActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ListPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new ListPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListPreviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ListPreviewActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent {
    private ListPreviewActivitySubcomponentImpl(ListPreviewActivitySubcomponentBuilder builder) {}

    /**
     * Nothing is cached here: every call constructs a new CacheAudioManager. One
     * injectListPreviewActivity therefore creates two, one at mCacheAudioManager and one inside
     * the playback manager.
     */
    private CacheAudioManager getCacheAudioManager() {
      return new CacheAudioManager(
          DaggerAppComponent.this.provideCacheDirProvider.get(),
          DaggerAppComponent.this.provideOkhttpClientProvider.get());
    }

    /**
     * The arguments are positional. Each type appears only once, so swapping two of them fails to
     * compile rather than passing one value in another's place.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(
          DaggerAppComponent.this.provideRecommendServiceProvider.get(),
          DaggerAppComponent.this.provideRecommend2ServiceProvider.get(),
          DaggerAppComponent.this.provideUserDaoProvider.get(),
          DaggerAppComponent.this.provideDeviceIdProvider.get(),
          DaggerAppComponent.this.provideApiSchedulerProvider.get());
    }

    /**
     * Returns a fresh CacheManager on each call. Its OkHttpClient comes from the same provider
     * that CacheAudioManager uses.
     */
    private CacheManager getCacheManager() {
      return new CacheManager(
          DaggerAppComponent.this.provideOkhttpClientProvider.get(),
          DaggerAppComponent.this.provideMrcCacheDirProvider.get(),
          DaggerAppComponent.this.provideImageCacheDirProvider.get(),
          DaggerAppComponent.this.statisticsAPIProvider.get(),
          DaggerAppComponent.this.provideXGPushInfoProvider.get());
    }

    /**
     * Builds a new playback manager on every call, and it gets its own CacheAudioManager from
     * getCacheAudioManager(). So after one inject() the activity's mCacheAudioManager and the
     * playback manager's audio cache are two distinct objects, both built from the same cache dir
     * and OkHttpClient providers.
     */
    private ListPreviewPlaybackManager getListPreviewPlaybackManager() {
      return injectListPreviewPlaybackManager(
          ListPreviewPlaybackManager_Factory.newListPreviewPlaybackManager(
              DaggerAppComponent.this.provideAppContextProvider.get(),
              getCacheAudioManager()));
    }

    @Override
    public void inject(ListPreviewActivity activity) {
      injectListPreviewActivity(activity);
    }

    /**
     * The cache dir is set by field injection only after the constructor has returned, so the
     * ListPreviewPlaybackManager constructor cannot read it. This call must stay after
     * newListPreviewPlaybackManager.
     */
    private ListPreviewPlaybackManager injectListPreviewPlaybackManager(
        ListPreviewPlaybackManager instance) {
      BasePlaybackManager_MembersInjector.injectCacheDir(
          instance, DaggerAppComponent.this.provideCacheDirProvider.get());
      return instance;
    }

    /**
     * Members are set in this order, each from a fresh getter or from a provider get() at inject
     * time. A new binding added to the activity needs its own line here and a matching
     * MembersInjector method.
     */
    private ListPreviewActivity injectListPreviewActivity(ListPreviewActivity instance) {
      ListPreviewActivity_MembersInjector.injectMCacheAudioManager(
          instance, getCacheAudioManager());
      ListPreviewActivity_MembersInjector.injectMMainAPI(
          instance, mainAPIProvider.get());
      ListPreviewActivity_MembersInjector.injectMRecommendAPI(
          instance, getRecommendAPI());
      ListPreviewActivity_MembersInjector.injectMCacheManager(
          instance, getCacheManager());
      ListPreviewActivity_MembersInjector.injectMPlaybackManager(
          instance, getListPreviewPlaybackManager());
      ListPreviewActivity_MembersInjector.injectMUserRepo(
          instance, userRepoProvider.get());
      ListPreviewActivity_MembersInjector.injectMStatsRepo(
          instance, statsRepoProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: build() without a seed throws IllegalStateException
   * naming CircleListActivity.
   */
  private final class CircleListActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent
          .Builder {
    private CircleListActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CircleListActivity.class.getCanonicalName() + " must be set");
      }
      return new CircleListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CircleListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the same seven members as ListPreviewActivity and uses ListPreviewPlaybackManager as
   * well. The helper methods repeat those of the list preview wiring, so a change to one usually
   * needs the same change here and in NewListPreviewActivitySubcomponentImpl.
   */
  private final class CircleListActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent {
    private CircleListActivitySubcomponentImpl(CircleListActivitySubcomponentBuilder builder) {}

    private CacheAudioManager getCacheAudioManager() {
      return new CacheAudioManager(
          DaggerAppComponent.this.provideCacheDirProvider.get(),
          DaggerAppComponent.this.provideOkhttpClientProvider.get());
    }

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(
          DaggerAppComponent.this.provideRecommendServiceProvider.get(),
          DaggerAppComponent.this.provideRecommend2ServiceProvider.get(),
          DaggerAppComponent.this.provideUserDaoProvider.get(),
          DaggerAppComponent.this.provideDeviceIdProvider.get(),
          DaggerAppComponent.this.provideApiSchedulerProvider.get());
    }

    private CacheManager getCacheManager() {
      return new CacheManager(
          DaggerAppComponent.this.provideOkhttpClientProvider.get(),
          DaggerAppComponent.this.provideMrcCacheDirProvider.get(),
          DaggerAppComponent.this.provideImageCacheDirProvider.get(),
          DaggerAppComponent.this.statisticsAPIProvider.get(),
          DaggerAppComponent.this.provideXGPushInfoProvider.get());
    }

    private ListPreviewPlaybackManager getListPreviewPlaybackManager() {
      return injectListPreviewPlaybackManager(
          ListPreviewPlaybackManager_Factory.newListPreviewPlaybackManager(
              DaggerAppComponent.this.provideAppContextProvider.get(),
              getCacheAudioManager()));
    }

    @Override
    public void inject(CircleListActivity activity) {
      injectCircleListActivity(activity);
    }

    private ListPreviewPlaybackManager injectListPreviewPlaybackManager(
        ListPreviewPlaybackManager instance) {
      BasePlaybackManager_MembersInjector.injectCacheDir(
          instance, DaggerAppComponent.this.provideCacheDirProvider.get());
      return instance;
    }

    private CircleListActivity injectCircleListActivity(CircleListActivity instance) {
      CircleListActivity_MembersInjector.injectMCacheAudioManager(
          instance, getCacheAudioManager());
      CircleListActivity_MembersInjector.injectMMainAPI(
          instance, mainAPIProvider.get());
      CircleListActivity_MembersInjector.injectMRecommendAPI(
          instance, getRecommendAPI());
      CircleListActivity_MembersInjector.injectMCacheManager(
          instance, getCacheManager());
      CircleListActivity_MembersInjector.injectMPlaybackManager(
          instance, getListPreviewPlaybackManager());
      CircleListActivity_MembersInjector.injectMUserRepo(
          instance, userRepoProvider.get());
      CircleListActivity_MembersInjector.injectMStatsRepo(
          instance, statsRepoProvider.get());
      return instance;
    }
  }

  /**
   * A null seed makes build() throw IllegalStateException naming NewListPreviewActivity.
   */
  private final class NewListPreviewActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent
          .Builder {
    private NewListPreviewActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewListPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new NewListPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewListPreviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wiring for NewListPreviewActivity: the list preview set plus MiniProgramAPI, a user point API
   * and UserPointRepo.
   */
  private final class NewListPreviewActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent {
    private NewListPreviewActivitySubcomponentImpl(NewListPreviewActivitySubcomponentBuilder builder) {}

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(
          DaggerAppComponent.this.provideRecommendServiceProvider.get(),
          DaggerAppComponent.this.provideRecommend2ServiceProvider.get(),
          DaggerAppComponent.this.provideUserDaoProvider.get(),
          DaggerAppComponent.this.provideDeviceIdProvider.get(),
          DaggerAppComponent.this.provideApiSchedulerProvider.get());
    }

    private CacheAudioManager getCacheAudioManager() {
      return new CacheAudioManager(
          DaggerAppComponent.this.provideCacheDirProvider.get(),
          DaggerAppComponent.this.provideOkhttpClientProvider.get());
    }

    private CacheManager getCacheManager() {
      return new CacheManager(
          DaggerAppComponent.this.provideOkhttpClientProvider.get(),
          DaggerAppComponent.this.provideMrcCacheDirProvider.get(),
          DaggerAppComponent.this.provideImageCacheDirProvider.get(),
          DaggerAppComponent.this.statisticsAPIProvider.get(),
          DaggerAppComponent.this.provideXGPushInfoProvider.get());
    }

    private ListPreviewPlaybackManager getListPreviewPlaybackManager() {
      return injectListPreviewPlaybackManager(
          ListPreviewPlaybackManager_Factory.newListPreviewPlaybackManager(
              DaggerAppComponent.this.provideAppContextProvider.get(),
              getCacheAudioManager()));
    }

    @Override
    public void inject(NewListPreviewActivity activity) {
      injectNewListPreviewActivity(activity);
    }

    private ListPreviewPlaybackManager injectListPreviewPlaybackManager(
        ListPreviewPlaybackManager instance) {
      BasePlaybackManager_MembersInjector.injectCacheDir(
          instance, DaggerAppComponent.this.provideCacheDirProvider.get());
      return instance;
    }

    /**
     * Sets ten members. As in the other list activities, getCacheAudioManager() runs twice per
     * call, once directly and once inside the playback manager.
     */
    private NewListPreviewActivity injectNewListPreviewActivity(NewListPreviewActivity instance) {
      NewListPreviewActivity_MembersInjector.injectMMainAPI(
          instance, mainAPIProvider.get());
      NewListPreviewActivity_MembersInjector.injectMRecommendAPI(
          instance, getRecommendAPI());
      NewListPreviewActivity_MembersInjector.injectMMiniProgramAPI(
          instance, miniProgramAPIProvider.get());
      NewListPreviewActivity_MembersInjector.injectMUserPointAPI(
          instance, getUserPointAPI());
      NewListPreviewActivity_MembersInjector.injectMCacheAudioManager(
          instance, getCacheAudioManager());
      NewListPreviewActivity_MembersInjector.injectMCacheManager(
          instance, getCacheManager());
      NewListPreviewActivity_MembersInjector.injectMPlaybackManager(
          instance, getListPreviewPlaybackManager());
      NewListPreviewActivity_MembersInjector.injectMUserRepo(
          instance, userRepoProvider.get());
      NewListPreviewActivity_MembersInjector.injectMStatsRepo(
          instance, statsRepoProvider.get());
      NewListPreviewActivity_MembersInjector.injectMPointRepo(
          instance, userPointRepoProvider.get());
      return instance;
    }
  }

  /**
   * A null seed makes build() throw IllegalStateException naming SongListDetailActivity.
   */
  private final class SongListDetailActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent
          .Builder {
    private SongListDetailActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SongListDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SongListDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SongListDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds no objects of its own; both members come straight from the component's providers.
   */
  private final class SongListDetailActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent {
    private SongListDetailActivitySubcomponentImpl(SongListDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SongListDetailActivity activity) {
      injectSongListDetailActivity(activity);
    }

    /**
     * Only MiniProgramAPI and UserRepo are set here.
     */
    private SongListDetailActivity injectSongListDetailActivity(SongListDetailActivity instance) {
      SongListDetailActivity_MembersInjector.injectMMiniProgramAPI(
          instance, miniProgramAPIProvider.get());
      SongListDetailActivity_MembersInjector.injectMUserRepo(
          instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * A null seed makes build() throw IllegalStateException naming SongListActivity.
   */
  private final class SongListActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent
          .Builder {
    private SongListActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SongListActivity.class.getCanonicalName() + " must be set");
      }
      return new SongListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SongListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same two members as SongListDetailActivity, both read from providers.
   */
  private final class SongListActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent {
    private SongListActivitySubcomponentImpl(SongListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SongListActivity activity) {
      injectSongListActivity(activity);
    }

    private SongListActivity injectSongListActivity(SongListActivity instance) {
      SongListActivity_MembersInjector.injectMMiniProgramAPI(
          instance, miniProgramAPIProvider.get());
      SongListActivity_MembersInjector.injectMUserRepo(
          instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * build() without a seed throws IllegalStateException naming VoiceSearchActivity.
   */
  private final class VoiceSearchActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent
          .Builder {
    private VoiceSearchActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VoiceSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new VoiceSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoiceSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class VoiceSearchActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent {
    private VoiceSearchActivitySubcomponentImpl(VoiceSearchActivitySubcomponentBuilder builder) {}

    /**
     * Creates a new SearchAPI on each call, with the channel id passed after the search service.
     */
    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(
          DaggerAppComponent.this.provideSearchServiceProvider.get(),
          DaggerAppComponent.this.provideChannelIdProvider.get());
    }

    @Override
    public void inject(VoiceSearchActivity activity) {
      injectVoiceSearchActivity(activity);
    }

    /**
     * The only member is the SearchAPI, built fresh for this injection.
     */
    private VoiceSearchActivity injectVoiceSearchActivity(VoiceSearchActivity instance) {
      VoiceSearchActivity_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      return instance;
    }
  }
}
