package tv.telvador.app.di;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.app.SplashActivity;
import tv.telvador.app.SplashActivity_MembersInjector;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.opus.IOpusService;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.api.order.IOrderService;
import tv.telvador.data.api.order.OrderAPI;
import tv.telvador.data.api.order.OrderAPI_Factory;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.SearchAPI_Factory;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.h5.H5MainActivity;
import tv.telvador.h5.H5MainActivity_MembersInjector;
import tv.telvador.ktv.FavoriteActivity;
import tv.telvador.ktv.FavoriteActivity_MembersInjector;
import tv.telvador.ktv.PlaybackHistoryActivity;
import tv.telvador.ktv.PlaybackHistoryActivity_MembersInjector;
import tv.telvador.ktv.singer.SingerDetailActivity;
import tv.telvador.ktv.singer.SingerDetailActivity_MembersInjector;
import tv.telvador.ktv.yidgq.YidgqActivity;
import tv.telvador.ktv.yidgq.YidgqActivity_MembersInjector;
import tv.telvador.main.playlist.PlaylistActivity;
import tv.telvador.main.playlist.PlaylistActivity_MembersInjector;
import tv.telvador.playback.PlaybackActivity;
import tv.telvador.playback.PlaybackActivity_MembersInjector;
import tv.telvador.user.UserActivity;
import tv.telvador.user.UserActivity_MembersInjector;

/**
 * Holds the app-wide bindings and one builder/implementation pair per activity. Inner classes read
 * the provider fields below when an injection runs, not when they are built, so every field must
 * be assigned before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Several providers below hand out plain Strings (device id, channel id, H5 base URL), so the
   * compiler cannot catch one being passed where another was meant; check them by name when
   * editing.
   */
  private Provider<Scheduler> provideApiSchedulerProvider;

  private Provider<IRecommend2Service> provideRecommend2ServiceProvider;

  private Provider<IRecommendService> provideRecommendServiceProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<IOrderService> provideOrderServiceProvider;

  private Provider<AppCacheInfo> provideXGPushInfoProvider;

  private Provider<String> provideH5BaseUrlProvider;

  private Provider<String> provideChannelIdProvider;

  private Provider<IOpusService> provideOpusServiceProvider;

  private Provider<MiniProgramAPI> miniProgramAPIProvider;

  private Provider<MainAPI> mainAPIProvider;

  private Provider<StatsRepo> statsRepoProvider;

  private Provider<UserRepo> userRepoProvider;

  /**
   * A builder must get a non-null activity through seedInstance before build() is called. The
   * other activity builders below follow the same rules.
   */
  private final class H5MainActivitySubcomponentBuilder extends ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.Builder {
    private H5MainActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent build() {
      // build() fails with IllegalStateException whenever seedInstance was never called, so a
      // subcomponent always starts from a seeded builder.
      if (seedInstance == null) {
        throw new IllegalStateException(H5MainActivity.class.getCanonicalName() + " must be set");
      }
      return new H5MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5MainActivity instance) {
      // Null is rejected here, so null never gets as far as build(). The seed is never passed on
      // to the subcomponent; it only acts as a guard.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each inject call writes the five H5MainActivity members in the order shown. If a provider
   * throws partway, members already written stay set.
   */
  private final class H5MainActivitySubcomponentImpl implements ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent {
    /**
     * The builder is not used; everything is resolved through the outer class's providers at
     * injection time.
     */
    private H5MainActivitySubcomponentImpl(H5MainActivitySubcomponentBuilder builder) {


    }

    /**
     * A new OrderAPI is made on every call, so two injections never share one through this method.
     * The four providers are read left to right in argument order.
     */
    private OrderAPI getOrderAPI() {
      return OrderAPI_Factory.newOrderAPI(provideOrderServiceProvider.get(), provideXGPushInfoProvider.get(), provideUserDaoProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(H5MainActivity instance) {
      injectH5MainActivity(instance);
    }

    /**
     * Injects the H5 base URL first and then the channel id. Both are Strings, so swapping these
     * two providers would still compile.
     */
    private H5MainActivity injectH5MainActivity(H5MainActivity instance) {
      H5MainActivity_MembersInjector.injectMOrderAPI(instance, getOrderAPI());
      H5MainActivity_MembersInjector.injectMAccountAPI(instance, getAccountAPI());
      H5MainActivity_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      H5MainActivity_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      H5MainActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class PlaybackActivitySubcomponentBuilder extends ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent.Builder {
    private PlaybackActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlaybackActivity.class.getCanonicalName() + " must be set");
      }
      return new PlaybackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlaybackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PlaybackActivitySubcomponentImpl implements ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent {
    private PlaybackActivitySubcomponentImpl(PlaybackActivitySubcomponentBuilder builder) {


    }

    /**
     * A new CacheManager is built on every injection. SplashActivitySubcomponentImpl builds its
     * own with the same arguments, so a change to its constructor must be made in both places.
     */
    private CacheManager getCacheManager() {
      return new CacheManager(provideOkhttpClientProvider.get(), provideMrcCacheDirProvider.get(), provideImageCacheDirProvider.get(), statisticsAPIProvider.get(), provideXGPushInfoProvider.get());
    }

    /**
     * The same five-argument RecommendAPI construction also appears in the Yidgq, Favorite and
     * PlaybackHistory subcomponents, and each call returns a fresh instance. Keep all four in step
     * when the constructor changes.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    /**
     * The cache directory comes first and the HTTP client second here, the reverse of the order
     * CacheManager takes its client.
     */
    private CacheAudioManager getCacheAudioManager() {
      return new CacheAudioManager(provideCacheDirProvider.get(), provideOkhttpClientProvider.get());
    }

    @Override
    public void inject(PlaybackActivity instance) {
      injectPlaybackActivity(instance);
    }

    /**
     * PlaybackActivity gets a cache directory from provideOpusCacheDirProvider, while CacheManager
     * and CacheAudioManager get the mrc, image and plain cache directories. These are separate
     * bindings, so one cannot stand in for another.
     */
    private PlaybackActivity injectPlaybackActivity(PlaybackActivity instance) {
      PlaybackActivity_MembersInjector.injectMCacheDir(instance, provideOpusCacheDirProvider.get());
      PlaybackActivity_MembersInjector.injectMChannelId(instance, provideChannelIdProvider.get());
      PlaybackActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
      PlaybackActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      PlaybackActivity_MembersInjector.injectMCacheAudioManager(instance, getCacheAudioManager());
      PlaybackActivity_MembersInjector.injectMMiniProgramAPI(instance, miniProgramAPIProvider.get());
      PlaybackActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {


    }

    /**
     * Builds a fresh OpusAPI, used only as an argument to getOpusManager.
     */
    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }

    /**
     * Each call builds a new OpusAPI and a new phone API, so the OpusManager given to
     * SplashActivity shares neither with any other activity. Arguments are evaluated left to
     * right, so the OpusAPI is created before the cache directory is read.
     */
    private OpusManager getOpusManager() {
      return new OpusManager(getOpusAPI(), provideOpusCacheDirProvider.get(), getPhoneAPI(), userRepoProvider.get(), mcUserRepoProvider.get());
    }

    /**
     * Builds a fresh SearchAPI from the search service and the channel id for every injection.
     */
    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(provideSearchServiceProvider.get(), provideChannelIdProvider.get());
    }

    private CacheManager getCacheManager() {
      return new CacheManager(provideOkhttpClientProvider.get(), provideMrcCacheDirProvider.get(), provideImageCacheDirProvider.get(), statisticsAPIProvider.get(), provideXGPushInfoProvider.get());
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Sets twelve members in the order shown. The provideXGPushInfoProvider binding fills the
     * AppCacheInfo member here and is also passed into CacheManager on the next injections.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      SplashActivity_MembersInjector.injectMOpusManager(instance, getOpusManager());
      SplashActivity_MembersInjector.injectMAppCacheInfo(instance, provideXGPushInfoProvider.get());
      SplashActivity_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      SplashActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
      SplashActivity_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
      // The derived channel id and the channel id come from two different String providers. Keep
      // each with its own injector method, because the types alone will not flag a swap.
      SplashActivity_MembersInjector.injectDeriveChannelId(instance, provideDeriveChannelIdProvider.get());
      SplashActivity_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      SplashActivity_MembersInjector.injectAppVersion(instance, provideAppVersionProvider.get());
      SplashActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      SplashActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      // Uses the same H5 base URL binding as H5MainActivity, so both activities see one value
      // source.
      SplashActivity_MembersInjector.injectMH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      return instance;
    }
  }

  private final class YidgqActivitySubcomponentBuilder extends ActivityInjectorsModule_BindYidgqActivity.YidgqActivitySubcomponent.Builder {
    private YidgqActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindYidgqActivity.YidgqActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(YidgqActivity.class.getCanonicalName() + " must be set");
      }
      return new YidgqActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(YidgqActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class YidgqActivitySubcomponentImpl implements ActivityInjectorsModule_BindYidgqActivity.YidgqActivitySubcomponent {
    private YidgqActivitySubcomponentImpl(YidgqActivitySubcomponentBuilder builder) {


    }

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(YidgqActivity instance) {
      injectYidgqActivity(instance);
    }

    /**
     * Yidgq gets only a RecommendAPI, built new on each injection.
     */
    private YidgqActivity injectYidgqActivity(YidgqActivity instance) {
      YidgqActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  private final class PlaylistActivitySubcomponentBuilder extends ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent.Builder {
    private PlaylistActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlaylistActivity.class.getCanonicalName() + " must be set");
      }
      return new PlaylistActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlaylistActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PlaylistActivitySubcomponentImpl implements ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent {
    private PlaylistActivitySubcomponentImpl(PlaylistActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(PlaylistActivity instance) {
      injectPlaylistActivity(instance);
    }

    /**
     * Only shared providers are used here, with no per-injection objects built.
     */
    private PlaylistActivity injectPlaylistActivity(PlaylistActivity instance) {
      PlaylistActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      PlaylistActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      return instance;
    }
  }

  private final class SingerDetailActivitySubcomponentBuilder extends ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent.Builder {
    private SingerDetailActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SingerDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SingerDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingerDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SingerDetailActivitySubcomponentImpl implements ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent {
    private SingerDetailActivitySubcomponentImpl(SingerDetailActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SingerDetailActivity instance) {
      injectSingerDetailActivity(instance);
    }

    /**
     * Injects only providers' values. Whether repeated get() calls return one object depends on
     * those providers, not on this method.
     */
    private SingerDetailActivity injectSingerDetailActivity(SingerDetailActivity instance) {
      SingerDetailActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      SingerDetailActivity_MembersInjector.injectMMiniProgramAPI(instance, miniProgramAPIProvider.get());
      SingerDetailActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class FavoriteActivitySubcomponentBuilder extends ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder {
    private FavoriteActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new FavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FavoriteActivitySubcomponentImpl implements ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent {
    private FavoriteActivitySubcomponentImpl(FavoriteActivitySubcomponentBuilder builder) {


    }

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(FavoriteActivity instance) {
      injectFavoriteActivity(instance);
    }

    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      FavoriteActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      FavoriteActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * The builder belongs to ActivityInjectorsModule_BindMineActivity but seeds a UserActivity. Find
   * it under that module name.
   */
  private final class UserActivitySubcomponentBuilder extends ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent.Builder {
    private UserActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserActivitySubcomponentImpl implements ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent {
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {


    }

    /**
     * A separate OpusAPI from the one the Splash subcomponent builds. The two instances are never
     * shared.
     */
    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }

    @Override
    public void inject(UserActivity instance) {
      injectUserActivity(instance);
    }

    /**
     * The phone API is injected first, and getPhoneAPI is called again for each injection.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      UserActivity_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      UserActivity_MembersInjector.injectMOpusAPI(instance, getOpusAPI());
      UserActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class PlaybackHistoryActivitySubcomponentBuilder extends ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent.Builder {
    private PlaybackHistoryActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlaybackHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new PlaybackHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlaybackHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PlaybackHistoryActivitySubcomponentImpl implements ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent {
    private PlaybackHistoryActivitySubcomponentImpl(PlaybackHistoryActivitySubcomponentBuilder builder) {


    }

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(PlaybackHistoryActivity instance) {
      injectPlaybackHistoryActivity(instance);
    }

    /**
     * Gets a new RecommendAPI each time. No user repository is injected here, unlike
     * FavoriteActivity.
     */
    private PlaybackHistoryActivity injectPlaybackHistoryActivity(PlaybackHistoryActivity instance) {
      PlaybackHistoryActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }
}
