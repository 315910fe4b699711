package tv.telvador.app.di;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.telvador.app.xg_push.XGPushReceiver;
import tv.telvador.app.xg_push.XGPushReceiver_MembersInjector;
import tv.telvador.common.utils.AnimationUtils;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.SearchAPI_Factory;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.h5.H5PageActivity;
import tv.telvador.h5.H5PageActivity_MembersInjector;
import tv.telvador.ktv.search.SearchActivity;
import tv.telvador.ktv.search.SearchActivity_MembersInjector;
import tv.telvador.main.MediaService;
import tv.telvador.main.MediaService_MembersInjector;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity_MembersInjector;
import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment;
import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment_MembersInjector;
import tv.telvador.music_calendar.CalendarOrderActivity;
import tv.telvador.music_calendar.CalendarOrderActivity_MembersInjector;
import tv.telvador.playback.GalleryLayoutActivity;
import tv.telvador.playback.GalleryLayoutActivity_MembersInjector;
import tv.telvador.playback.media.MediaPlayerCenter;
import tv.telvador.playback.playbackmanager.impl.BasePlaybackManager_MembersInjector;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager_Factory;
import tv.telvador.test.MediaCenterTestActivity;
import tv.telvador.test.MediaCenterTestActivity_MembersInjector;
import tv.telvador.user.UserCenterActivity;
import tv.telvador.user.UserCenterActivity_MembersInjector;

/**
 * Component that hands out the app-wide providers below. It builds one subcomponent per injectable
 * Android class (activity, service, receiver or fragment). Each subcomponent reads the outer
 * providers directly, so they all share whatever instances those providers return.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Scheduler> provideApiSchedulerProvider;

  private Provider<ISearchService> provideSearchServiceProvider;

  private Provider<String> provideChannelIdProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<MiniProgramAPI> miniProgramAPIProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<IRecommendService> provideRecommendServiceProvider;

  private Provider<IRecommend2Service> provideRecommend2ServiceProvider;

  private Provider<MainAPI> mainAPIProvider;

  private Provider<McUserRepo> mcUserRepoProvider;

  private Provider<String> provideH5BaseUrlProvider;

  private Provider<UserPointRepo> userPointRepoProvider;

  private Provider<MediaPlayerCenter> provideMediaPlayerCenterProvider;

  private Provider<StatsRepo> statsRepoProvider;

  private final class SearchActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new SearchAPI on every call. The search service and channel id are read from their
     * providers each time.
     */
    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(
          provideSearchServiceProvider.get(), provideChannelIdProvider.get());
    }

    /**
     * Builds a new RecommendAPI per call. The instance the search screen receives is never the one
     * GalleryLayoutActivity receives, even though both are built from the same five providers.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(
          provideRecommendServiceProvider.get(),
          provideRecommend2ServiceProvider.get(),
          provideUserDaoProvider.get(),
          provideDeviceIdProvider.get(),
          provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Fills every injected member of the activity, then returns the same instance it was given.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      SearchActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      SearchActivity_MembersInjector.injectMMiniProgramAPI(instance, miniProgramAPIProvider.get());
      SearchActivity_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
      SearchActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      // Each injection creates its own AnimationUtils; it is not taken from a provider.
      SearchActivity_MembersInjector.injectMAnimationUtils(instance, new AnimationUtils());
      return instance;
    }
  }

  /**
   * Collects the activity before build. build fails unless seedInstance was called first, and
   * seedInstance rejects null. The builders below follow the same contract for their own types.
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent build() {
      // Guards against build being called before seedInstance, so the missing step is reported
      // with the class name instead of surfacing later.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException, so a null activity is refused
      // here, before build is reached.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the gallery screen. It is the only one here that assembles a multi-step
   * object graph: the playback manager and its cache audio manager.
   */
  private final class GalleryLayoutActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent {
    private GalleryLayoutActivitySubcomponentImpl(
        GalleryLayoutActivitySubcomponentBuilder builder) {}

    /**
     * Returns a new CacheAudioManager on every call, using the cache dir and OkHttp client from
     * the shared providers.
     */
    private CacheAudioManager getCacheAudioManager() {
      return new CacheAudioManager(provideCacheDirProvider.get(), provideOkhttpClientProvider.get());
    }

    /**
     * Same construction as the search subcomponent's getRecommendAPI. A new instance is made on
     * every call.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(
          provideRecommendServiceProvider.get(),
          provideRecommend2ServiceProvider.get(),
          provideUserDaoProvider.get(),
          provideDeviceIdProvider.get(),
          provideApiSchedulerProvider.get());
    }

    /**
     * Returns a new CacheManager on every call. Its five dependencies come from the outer
     * providers at the moment this runs.
     */
    private CacheManager getCacheManager() {
      return new CacheManager(
          provideOkhttpClientProvider.get(),
          provideMrcCacheDirProvider.get(),
          provideImageCacheDirProvider.get(),
          statisticsAPIProvider.get(),
          provideXGPushInfoProvider.get());
    }

    /**
     * The playback manager is constructed with the app context and its own fresh
     * CacheAudioManager, and only then gets its fields injected. Both steps finish before the
     * manager is returned.
     */
    private ListPreviewPlaybackManager getListPreviewPlaybackManager() {
      return injectListPreviewPlaybackManager(
          ListPreviewPlaybackManager_Factory.newListPreviewPlaybackManager(
              provideAppContextProvider.get(), getCacheAudioManager()));
    }

    @Override
    public void inject(GalleryLayoutActivity activity) {
      injectGalleryLayoutActivity(activity);
    }

    /**
     * The cache dir is set on the inherited field only after the constructor has run. Code in the
     * ListPreviewPlaybackManager constructor therefore cannot rely on it yet.
     */
    private ListPreviewPlaybackManager injectListPreviewPlaybackManager(
        ListPreviewPlaybackManager instance) {
      BasePlaybackManager_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      return instance;
    }

    /**
     * Each injection of this activity creates a new CacheAudioManager, RecommendAPI, CacheManager
     * and playback manager. Only the MainAPI, UserRepo and StatsRepo members come straight from
     * providers.
     */
    private GalleryLayoutActivity injectGalleryLayoutActivity(GalleryLayoutActivity instance) {
      // This CacheAudioManager is a different object from the one passed into the playback manager
      // below. getCacheAudioManager builds a new one on each call, so the activity and its
      // playback manager never share cache-audio state through this field.
      GalleryLayoutActivity_MembersInjector.injectMCacheAudioManager(instance, getCacheAudioManager());
      GalleryLayoutActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      GalleryLayoutActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      GalleryLayoutActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
      // The playback manager handed over here has already had its cache dir injected.
      GalleryLayoutActivity_MembersInjector.injectMPlaybackManager(
          instance, getListPreviewPlaybackManager());
      GalleryLayoutActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      GalleryLayoutActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null activity must be seeded before build.
   */
  private final class GalleryLayoutActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent
          .Builder {
    private GalleryLayoutActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GalleryLayoutActivity.class.getCanonicalName() + " must be set");
      }
      return new GalleryLayoutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GalleryLayoutActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class UserCenterActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent {
    private UserCenterActivitySubcomponentImpl(UserCenterActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserCenterActivity activity) {
      injectUserCenterActivity(activity);
    }

    /**
     * Injects the H5 base url and three user-related repositories, then the user point API.
     */
    private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
      UserCenterActivity_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      UserCenterActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      UserCenterActivity_MembersInjector.injectMMcUserRepo(instance, mcUserRepoProvider.get());
      UserCenterActivity_MembersInjector.injectMPointRepo(instance, userPointRepoProvider.get());
      // The user point API is obtained through the enclosing component's method on each injection,
      // not read from a provider field like the other members.
      UserCenterActivity_MembersInjector.injectMUserPointAPI(
          instance, DaggerAppComponent.this.getUserPointAPI());
      return instance;
    }
  }

  private final class UserCenterActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent.Builder {
    private UserCenterActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new UserCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserCenterActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class H5PageActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent {
    private H5PageActivitySubcomponentImpl(H5PageActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(H5PageActivity activity) {
      injectH5PageActivity(activity);
    }

    /**
     * The channel id is the same provider value that getSearchAPI passes into SearchAPI.
     */
    private H5PageActivity injectH5PageActivity(H5PageActivity instance) {
      H5PageActivity_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      H5PageActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class H5PageActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent.Builder {
    private H5PageActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(H5PageActivity.class.getCanonicalName() + " must be set");
      }
      return new H5PageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5PageActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CalendarOrderActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent {
    private CalendarOrderActivitySubcomponentImpl(
        CalendarOrderActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CalendarOrderActivity activity) {
      injectCalendarOrderActivity(activity);
    }

    private CalendarOrderActivity injectCalendarOrderActivity(CalendarOrderActivity instance) {
      // Only the stats repository is injected into this activity.
      CalendarOrderActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      return instance;
    }
  }

  private final class CalendarOrderActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent
          .Builder {
    private CalendarOrderActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CalendarOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new CalendarOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalendarOrderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MediaCenterTestActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent {
    private MediaCenterTestActivitySubcomponentImpl(
        MediaCenterTestActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MediaCenterTestActivity activity) {
      injectMediaCenterTestActivity(activity);
    }

    private MediaCenterTestActivity injectMediaCenterTestActivity(
        MediaCenterTestActivity instance) {
      // The media player center comes straight from its provider; nothing is built here.
      MediaCenterTestActivity_MembersInjector.injectMMediaPlayerCenter(
          instance, provideMediaPlayerCenterProvider.get());
      return instance;
    }
  }

  private final class MediaCenterTestActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent
          .Builder {
    private MediaCenterTestActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MediaCenterTestActivity.class.getCanonicalName() + " must be set");
      }
      return new MediaCenterTestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MediaCenterTestActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class McWorksActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent {
    private McWorksActivitySubcomponentImpl(McWorksActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(McWorksActivity activity) {
      injectMcWorksActivity(activity);
    }

    private McWorksActivity injectMcWorksActivity(McWorksActivity instance) {
      // Only the McUserRepo is injected.
      McWorksActivity_MembersInjector.injectMMcUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  private final class McWorksActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent.Builder {
    private McWorksActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(McWorksActivity.class.getCanonicalName() + " must be set");
      }
      return new McWorksActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(McWorksActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class XGPushReceiverSubcomponentImpl
      implements ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent {
    private XGPushReceiverSubcomponentImpl(XGPushReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(XGPushReceiver receiver) {
      injectXGPushReceiver(receiver);
    }

    /**
     * The receiver gets the shared UserRepo and MiniProgramAPI providers' values. No per-injection
     * objects are built.
     */
    private XGPushReceiver injectXGPushReceiver(XGPushReceiver instance) {
      XGPushReceiver_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      XGPushReceiver_MembersInjector.injectMMiniProgramAPI(instance, miniProgramAPIProvider.get());
      return instance;
    }
  }

  private final class XGPushReceiverSubcomponentBuilder
      extends ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent.Builder {
    private XGPushReceiver seedInstance;

    @Override
    public ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent build() {
      // A receiver that was never seeded fails here with its class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(XGPushReceiver.class.getCanonicalName() + " must be set");
      }
      return new XGPushReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(XGPushReceiver receiver) {
      this.seedInstance = Preconditions.checkNotNull(receiver);
    }
  }

  private final class MediaServiceSubcomponentImpl
      implements ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent {
    private MediaServiceSubcomponentImpl(MediaServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(MediaService service) {
      injectMediaService(service);
    }

    private MediaService injectMediaService(MediaService instance) {
      // The service receives only the MainAPI from its provider.
      MediaService_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      return instance;
    }
  }

  private final class MediaServiceSubcomponentBuilder
      extends ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent.Builder {
    private MediaService seedInstance;

    @Override
    public ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent build() {
      // build fails unless a non-null service was seeded first.
      if (seedInstance == null) {
        throw new IllegalStateException(MediaService.class.getCanonicalName() + " must be set");
      }
      return new MediaServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MediaService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  private final class SendGiftFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent {
    private SendGiftFragmentSubcomponentImpl(SendGiftFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SendGiftFragment fragment) {
      injectSendGiftFragment(fragment);
    }

    /**
     * mUserRepo is filled from the McUserRepo provider, not the UserRepo provider used by the
     * other injectors here. The fragment therefore receives an McUserRepo under that name.
     */
    private SendGiftFragment injectSendGiftFragment(SendGiftFragment instance) {
      // The phone API comes from a method on the enclosing component rather than from a provider
      // field.
      SendGiftFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      SendGiftFragment_MembersInjector.injectMUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  private final class SendGiftFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent.Builder {
    private SendGiftFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent build() {
      // build fails unless a non-null fragment was seeded first.
      if (seedInstance == null) {
        throw new IllegalStateException(SendGiftFragment.class.getCanonicalName() + " must be set");
      }
      return new SendGiftFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendGiftFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
