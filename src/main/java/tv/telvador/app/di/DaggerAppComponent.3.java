package tv.telvador.app.di;
import android.content.Context;

import com.google.gson.Gson;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import retrofit2.Retrofit;
import tv.telvador.app.MctvApp;
import tv.telvador.data.api.account.AccountAPI_Factory;
import tv.telvador.data.api.album.AlbumAPI;
import tv.telvador.data.api.album.AlbumAPI_Factory;
import tv.telvador.data.api.album.IAlbumService;
import tv.telvador.data.api.concert.ConcertAPI;
import tv.telvador.data.api.concert.ConcertAPI_Factory;
import tv.telvador.data.api.concert.IConcertService;
import tv.telvador.data.api.feedback.FeedbackAPI;
import tv.telvador.data.api.feedback.FeedbackAPI_Factory;
import tv.telvador.data.api.feedback.IFeedbackService;
import tv.telvador.data.api.maichang.PhoneAPI_Factory;
import tv.telvador.data.api.main.IMainService;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.main.MainAPI_Factory;
import tv.telvador.data.api.mini_program.IMiniProgramService;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.mini_program.MiniProgramAPI_Factory;
import tv.telvador.data.api.opus.IOpusService;
import tv.telvador.data.api.opus.OpusAPI;
import tv.telvador.data.api.order.IOrderService;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.statistics.IStatisticsService;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.api.statistics.StatisticsAPI_Factory;
import tv.telvador.data.api.usersystem.IUserPointService;
import tv.telvador.data.api.usersystem.UserPointAPI_Factory;
import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.api.ApiResDao;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.api.TvAPIModule_ProvideAlbumServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideCollectRecommendUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideConcertServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideFeedBackServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideMainServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideMiniProgramServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideOpusServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideOrderServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideRecommend2ServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideRecommendServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideSearchServiceFactory;
import tv.telvador.data.di.database.DatabaseModule_ProvideApiResDaoFactory;
import tv.telvador.data.di.schedulers.SchedulersModule_ProvideDbSchedulerFactory;
import tv.telvador.data.opus.OpusManager;
import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.ApiResRepo_Factory;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.McUserRepo_Factory;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.StatsRepo_Factory;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserPointRepo_Factory;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.data.repository.UserRepo_Factory;
import tv.telvador.h5.H5PageDialogFragment;
import tv.telvador.h5.H5PageDialogFragment_MembersInjector;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment_MembersInjector;
import tv.telvador.playback.dialog.RecordPlaybackDialogFragment;
import tv.telvador.playback.dialog.RecordPlaybackDialogFragment_MembersInjector;
import tv.telvador.playback.media.McExoPlayer2;
import tv.telvador.playback.media.MediaPlayerCenter;
import tv.telvador.user.MembershipTransferFragment;
import tv.telvador.user.MembershipTransferFragment_MembersInjector;
import tv.telvador.user.WeChatLoginFragment;
import tv.telvador.user.WeChatLoginFragment_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider2;
  private Provider<File> provideCacheDirProvider;
  private Provider<File> provideMrcCacheDirProvider;
  private Provider<File> provideImageCacheDirProvider;
  private Provider<File> provideOpusCacheDirProvider;
  private Provider<Context> provideAppContextProvider;
  private Provider<AppDatabase> provideDatabaseProvider;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<McUserDao> provideMcUserDaoProvider;
  private Provider<UserPointDao> provideUserPointDaoProvider;
  private Provider<ApiResDao> provideApiResDaoProvider;
  private Provider<PageVisitDao> providePageVisitDaoProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<String> provideChannelIdProvider;
  private Provider<String> provideDeriveChannelIdProvider;
  private Provider<String> provideAppVersionProvider;
  private Provider<String> provideDeviceModelProvider;
  private Provider<String> provideSysVersionProvider;
  private Provider<String> provideDeviceIdProvider;
  private Provider<IRecommendService> provideRecommendServiceProvider;
  private Provider<IRecommend2Service> provideRecommend2ServiceProvider;
  private Provider<IMainService> provideMainServiceProvider;
  private Provider<IMiniProgramService> provideMiniProgramServiceProvider;
  private TvAPIModule_ProvideCollectRecommendUrlFactory provideCollectRecommendUrlProvider;
  private Provider<IOpusService> provideOpusServiceProvider;
  private Provider<IAlbumService> provideAlbumServiceProvider;
  private Provider<IConcertService> provideConcertServiceProvider;
  private Provider<IStatisticsService> provideDataCollectServiceProvider;
  private Provider<ISearchService> provideSearchServiceProvider;
  private Provider<IUserPointService> provideUserSysyemServiceProvider;
  private Provider<IOrderService> provideOrderServiceProvider;
  private Provider<IFeedbackService> provideFeedBackServiceProvider;
  private Provider<AlbumAPI> albumAPIProvider;
  private Provider<ConcertAPI> concertAPIProvider;
  private Provider<MainAPI> mainAPIProvider;
  private Provider<MiniProgramAPI> miniProgramAPIProvider;
  private Provider<FeedbackAPI> feedbackAPIProvider;
  private Provider<Scheduler> provideDbSchedulerProvider;
  private Provider<Scheduler> provideApiSchedulerProvider;
  private Provider<StatisticsAPI> statisticsAPIProvider;
  private Provider<UserRepo> userRepoProvider;
  private Provider<ApiResRepo> apiResRepoProvider;
  private Provider<UserPointRepo> userPointRepoProvider;
  private Provider<McExoPlayer2> provideMcExoPlayer2Provider;
  private Provider<MediaPlayerCenter> provideMediaPlayerCenterProvider;
  private AccountAPI_Factory accountAPIProvider;
  private PhoneAPI_Factory phoneAPIProvider;
  private UserPointAPI_Factory userPointAPIProvider;
  private Provider<McUserRepo> mcUserRepoProvider;
  private Provider<StatsRepo> statsRepoProvider;

  /**
   * Each factory keeps the provider fields it is handed at the moment of its create call, so a
   * field must be assigned before any line that passes it in. A field still null at that point
   * stays null inside that factory. accountAPIProvider, phoneAPIProvider and the DAO, scheduler,
   * context, Gson and Retrofit providers read here must already be assigned when this method runs.
   */
  private void initialize2(final Builder builder) {
    // DoubleCheck memoizes. The first get() builds the StatisticsAPI, and every later get() on
    // this component returns that same object, from any thread.
    this.statisticsAPIProvider = DoubleCheck.provider(StatisticsAPI_Factory.create(provideDataCollectServiceProvider, provideApiSchedulerProvider, provideDeriveChannelIdProvider, provideAppVersionProvider, provideDeviceModelProvider, provideSysVersionProvider, provideDeviceIdProvider, providePageVisitDaoProvider));
    // This one is not wrapped in DoubleCheck, so each get() on it builds a new UserPointAPI. That
    // includes the get() calls made by UserRepo and UserPointRepo.
    this.userPointAPIProvider = UserPointAPI_Factory.create(provideUserSysyemServiceProvider, provideUserPointDaoProvider, provideApiSchedulerProvider);
    this.provideDbSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideDbSchedulerFactory.create(builder.schedulersModule));
    // This needs statisticsAPIProvider, userPointAPIProvider and provideDbSchedulerProvider from
    // the three lines above. Moving it higher would hand the factory null providers.
    this.userRepoProvider = DoubleCheck.provider(UserRepo_Factory.create(provideUserDaoProvider, provideMcUserDaoProvider, provideUserPointDaoProvider, accountAPIProvider, phoneAPIProvider, statisticsAPIProvider, userPointAPIProvider, provideDbSchedulerProvider));
    this.userPointRepoProvider = DoubleCheck.provider(UserPointRepo_Factory.create(provideUserPointDaoProvider, userPointAPIProvider, provideDbSchedulerProvider));
    this.provideAlbumServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideAlbumServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.albumAPIProvider = DoubleCheck.provider(AlbumAPI_Factory.create(provideAlbumServiceProvider));
    // The MRC, image and opus cache directories are all derived from provideCacheDirProvider,
    // which must be set before this point.
    this.provideMrcCacheDirProvider = DoubleCheck.provider(AppModule_ProvideMrcCacheDirFactory.create(builder.appModule, provideCacheDirProvider));
    this.provideImageCacheDirProvider = DoubleCheck.provider(AppModule_ProvideImageCacheDirFactory.create(builder.appModule, provideCacheDirProvider));
    // StatsRepo receives the same StatisticsAPI instance that UserRepo does.
    this.statsRepoProvider = DoubleCheck.provider(StatsRepo_Factory.create(statisticsAPIProvider, provideAppContextProvider, providePageVisitDaoProvider, provideDbSchedulerProvider));
    this.provideConcertServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideConcertServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.concertAPIProvider = DoubleCheck.provider(ConcertAPI_Factory.create(provideConcertServiceProvider));
    // The recommend service is the only service here that also takes
    // provideCollectRecommendUrlProvider. That is a plain factory, so it is re-evaluated on every
    // get(), while the service itself is built once.
    this.provideRecommendServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideRecommendServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2, provideCollectRecommendUrlProvider));
    this.provideRecommend2ServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideRecommend2ServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.provideMainServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideMainServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    // This must stay ahead of apiResRepoProvider, which takes mainAPIProvider.
    this.mainAPIProvider = DoubleCheck.provider(MainAPI_Factory.create(provideMainServiceProvider, provideChannelIdProvider, provideApiSchedulerProvider, provideUserDaoProvider, provideDeviceIdProvider));
    this.provideFeedBackServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideFeedBackServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.feedbackAPIProvider = DoubleCheck.provider(FeedbackAPI_Factory.create(provideFeedBackServiceProvider));
    this.provideOpusServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideOpusServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.provideOpusCacheDirProvider = DoubleCheck.provider(AppModule_ProvideOpusCacheDirFactory.create(builder.appModule, provideCacheDirProvider));
    this.mcUserRepoProvider = DoubleCheck.provider(McUserRepo_Factory.create(provideMcUserDaoProvider, provideDbSchedulerProvider, phoneAPIProvider));
    this.provideSearchServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideSearchServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.provideMiniProgramServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideMiniProgramServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    // This takes userRepoProvider, so it has to stay after the UserRepo line.
    this.miniProgramAPIProvider = DoubleCheck.provider(MiniProgramAPI_Factory.create(provideMiniProgramServiceProvider, provideGsonProvider, provideUserDaoProvider, provideApiSchedulerProvider, userRepoProvider, provideDeviceIdProvider));
    this.provideOrderServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideOrderServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.provideMcExoPlayer2Provider = DoubleCheck.provider(AppModule_ProvideMcExoPlayer2Factory.create(builder.appModule, provideAppContextProvider));
    // This wraps the single McExoPlayer2 from the line above. Neither the player nor the center is
    // created here; both are built on their first get().
    this.provideMediaPlayerCenterProvider = DoubleCheck.provider(AppModule_ProvideMediaPlayerCenterFactory.create(builder.appModule, provideMcExoPlayer2Provider));
    this.provideApiResDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideApiResDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // This goes last because it depends on mainAPIProvider and on the ApiResDao provider assigned
    // just above.
    this.apiResRepoProvider = DoubleCheck.provider(ApiResRepo_Factory.create(provideApiResDaoProvider, provideGsonProvider, mainAPIProvider));
  }

  /**
   * This is the entry point for the application object. The instance returned by injectMctvApp is
   * not used.
   */
  @Override
  public void inject(MctvApp app) {
    injectMctvApp(app);
  }

  /**
   * The application receives one dispatching injector per Android component type: activities,
   * receivers, fragments, services and content providers. Those components later look up their own
   * subcomponents through these injectors. injectSetInjected records that this step is done. The
   * support-library fragment injector is set separately, through the support variant of the
   * members injector.
   */
  private MctvApp injectMctvApp(MctvApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * This builds the RecordPlaybackDialogFragment subcomponent. seedInstance rejects null through
   * Preconditions.checkNotNull. build() throws IllegalStateException, naming the fragment class,
   * if no instance was seeded.
   */
  private final class RecordPlaybackDialogFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent.Builder {
    private RecordPlaybackDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent build() {
      // seedInstance is the only setter, so this is the one check that a fragment was supplied
      // before build().
      if (seedInstance == null) {
        throw new IllegalStateException(RecordPlaybackDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new RecordPlaybackDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecordPlaybackDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This has the same contract as the RecordPlaybackDialogFragment builder: a non-null
   * MembershipTransferFragment must be seeded before build().
   */
  private final class MembershipTransferFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindMembershipTransferFragment.MembershipTransferFragmentSubcomponent.Builder {
    private MembershipTransferFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindMembershipTransferFragment.MembershipTransferFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MembershipTransferFragment.class.getCanonicalName() + " must be set");
      }
      return new MembershipTransferFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembershipTransferFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This has the same contract as the other builders: a non-null McLoginDialogFragment must be
   * seeded before build().
   */
  private final class McLoginDialogFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindMcLoginDialogFragment.McLoginDialogFragmentSubcomponent.Builder {
    private McLoginDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindMcLoginDialogFragment.McLoginDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(McLoginDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new McLoginDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(McLoginDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This has the same contract as the other builders: a non-null WeChatLoginFragment must be
   * seeded before build().
   */
  private final class WeChatLoginFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindWeChatLoginFragment.WeChatLoginFragmentSubcomponent.Builder {
    private WeChatLoginFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindWeChatLoginFragment.WeChatLoginFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WeChatLoginFragment.class.getCanonicalName() + " must be set");
      }
      return new WeChatLoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeChatLoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent keeps no state. The builder argument is accepted but not read, and every
   * shared object comes from the enclosing component's providers.
   */
  private final class RecordPlaybackDialogFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent {
    private RecordPlaybackDialogFragmentSubcomponentImpl(
        RecordPlaybackDialogFragmentSubcomponentBuilder builder) {
    }

    /**
     * This is not cached: every call builds a new OpusAPI. The IOpusService inside it is still the
     * component-wide single instance.
     */
    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }

    /**
     * Each injected fragment gets a fresh OpusManager, so two fragments never share one. They do
     * share the opus cache directory, UserRepo and McUserRepo behind it, because those providers
     * are memoized.
     */
    private OpusManager getOpusManager() {
      return new OpusManager(getOpusAPI(), provideOpusCacheDirProvider.get(), getPhoneAPI(), userRepoProvider.get(), mcUserRepoProvider.get());
    }

    @Override
    public void inject(RecordPlaybackDialogFragment fragment) {
      injectRecordPlaybackDialogFragment(fragment);
    }

    private RecordPlaybackDialogFragment injectRecordPlaybackDialogFragment(
        RecordPlaybackDialogFragment instance) {
      // mcUserRepoProvider is memoized, so the McUserRepo injected on the next line is the same
      // object passed into this OpusManager.
      RecordPlaybackDialogFragment_MembersInjector.injectMOpusManager(instance, getOpusManager());
      RecordPlaybackDialogFragment_MembersInjector.injectMMcUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects only the component-wide UserRepo into a MembershipTransferFragment.
   */
  private final class MembershipTransferFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindMembershipTransferFragment.MembershipTransferFragmentSubcomponent {
    private MembershipTransferFragmentSubcomponentImpl(
        MembershipTransferFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MembershipTransferFragment fragment) {
      injectMembershipTransferFragment(fragment);
    }

    private MembershipTransferFragment injectMembershipTransferFragment(
        MembershipTransferFragment instance) {
      MembershipTransferFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * This fragment receives the McUserRepo through its user-repo setter. The WeChat, membership and
   * H5 fragments receive UserRepo instead.
   */
  private final class McLoginDialogFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindMcLoginDialogFragment.McLoginDialogFragmentSubcomponent {
    private McLoginDialogFragmentSubcomponentImpl(
        McLoginDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(McLoginDialogFragment fragment) {
      injectMcLoginDialogFragment(fragment);
    }

    private McLoginDialogFragment injectMcLoginDialogFragment(McLoginDialogFragment instance) {
      McLoginDialogFragment_MembersInjector.injectMUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects only the component-wide UserRepo into a WeChatLoginFragment.
   */
  private final class WeChatLoginFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindWeChatLoginFragment.WeChatLoginFragmentSubcomponent {
    private WeChatLoginFragmentSubcomponentImpl(
        WeChatLoginFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(WeChatLoginFragment fragment) {
      injectWeChatLoginFragment(fragment);
    }

    private WeChatLoginFragment injectWeChatLoginFragment(WeChatLoginFragment instance) {
      WeChatLoginFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects the shared UserRepo and the channel id string into an
   * H5PageDialogFragment.
   */
  private final class H5PageDialogFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent {
    private H5PageDialogFragmentSubcomponentImpl(
        H5PageDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(H5PageDialogFragment fragment) {
      injectH5PageDialogFragment(fragment);
    }

    private H5PageDialogFragment injectH5PageDialogFragment(H5PageDialogFragment instance) {
      H5PageDialogFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      // The fragment keeps the string returned at injection time. A later get() on the provider
      // does not reach an already injected fragment.
      H5PageDialogFragment_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      return instance;
    }
  }
}
