/*
 * Builds and holds the app's object graph and routes member injection for its Android classes. The
 * Builder takes the Application, creates each module with its default constructor and calls the
 * constructor. The constructor's two initialize steps then create one provider per binding, each
 * after the providers it depends on. inject(MctvApp) gives the application six dispatching
 * injectors, each backed by a map from a concrete class to a provider of that class's subcomponent
 * builder. When an instance is injected, a fresh builder is seeded with it, builds a stateless
 * inner subcomponent, and that subcomponent fills the instance's fields from the outer providers.
 * Providers wrapped in DoubleCheck return one shared object to every caller; the unwrapped
 * factories and the small get helpers construct a new object on each call.
 */
package tv.telvador.app.di;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tv.telvador.album.AlbumActivity;
import tv.telvador.album.AlbumActivity_MembersInjector;
import tv.telvador.app.MctvApp;
import tv.telvador.app.SplashActivity;
import tv.telvador.app.SplashActivity_MembersInjector;
import tv.telvador.app.voice_search.VoiceSearchActivity;
import tv.telvador.app.voice_search.VoiceSearchActivity_MembersInjector;
import tv.telvador.app.xg_push.XGPushReceiver;
import tv.telvador.app.xg_push.XGPushReceiver_MembersInjector;
import tv.telvador.common.utils.AnimationUtils;
import tv.telvador.common.utils.AnimatorUtils;
import tv.telvador.concert.ConcertActivity;
import tv.telvador.concert.ConcertActivity_MembersInjector;
import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.account.AccountAPI_Factory;
import tv.telvador.data.api.account.IAccountService;
import tv.telvador.data.api.album.AlbumAPI;
import tv.telvador.data.api.album.AlbumAPI_Factory;
import tv.telvador.data.api.album.IAlbumService;
import tv.telvador.data.api.calendar.CalendarAPI;
import tv.telvador.data.api.calendar.CalendarAPI_Factory;
import tv.telvador.data.api.calendar.ICalendarService;
import tv.telvador.data.api.concert.ConcertAPI;
import tv.telvador.data.api.concert.ConcertAPI_Factory;
import tv.telvador.data.api.concert.IConcertService;
import tv.telvador.data.api.feedback.FeedbackAPI;
import tv.telvador.data.api.feedback.FeedbackAPI_Factory;
import tv.telvador.data.api.feedback.IFeedbackService;
import tv.telvador.data.api.log.LogAPI;
import tv.telvador.data.api.log.LogAPI_Factory;
import tv.telvador.data.api.log.LogService;
import tv.telvador.data.api.maichang.IPhoneService;
import tv.telvador.data.api.maichang.PhoneAPI;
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
import tv.telvador.data.api.order.OrderAPI;
import tv.telvador.data.api.order.OrderAPI_Factory;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.search.SearchAPI;
import tv.telvador.data.api.search.SearchAPI_Factory;
import tv.telvador.data.api.statistics.IStatisticsService;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.api.statistics.StatisticsAPI_Factory;
import tv.telvador.data.api.upgrade.IUpgradeService;
import tv.telvador.data.api.upgrade.UpgradeAPI;
import tv.telvador.data.api.upgrade.UpgradeAPI_Factory;
import tv.telvador.data.api.usersystem.IUserPointService;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.api.usersystem.UserPointAPI_Factory;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.api.ApiResDao;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.DataModule;
import tv.telvador.data.di.DataModule_ProvideGsonFactory;
import tv.telvador.data.di.DataModule_ProvideOkhttpClientFactory;
import tv.telvador.data.di.api.PhoneAPIModule;
import tv.telvador.data.di.api.PhoneAPIModule_ProvidePhoneBaseUrlFactory;
import tv.telvador.data.di.api.PhoneAPIModule_ProvidePhoneServiceFactory;
import tv.telvador.data.di.api.PhoneAPIModule_ProvideRetrofitFactory;
import tv.telvador.data.di.api.TvAPIModule;
import tv.telvador.data.di.api.TvAPIModule_ProvideAccountServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideAlbumServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideCalendarServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideCallAdapterFactoryFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideCollectRecommendUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideConcertServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideConverterFactoryFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideDataBaseUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideDataCollectServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideFeedBackServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideLogCollectUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideLogServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideMainServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideMiniProgramServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideOpusServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideOrderServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideRecommend2ServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideRecommendServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideRetrofitFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideSearchServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideUpgradeServiceFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideUserPointUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideUserSysyemServiceFactory;
import tv.telvador.data.di.database.DatabaseModule;
import tv.telvador.data.di.database.DatabaseModule_ProvideApiResDaoFactory;
import tv.telvador.data.di.database.DatabaseModule_ProvideDatabaseFactory;
import tv.telvador.data.di.database.DatabaseModule_ProvideMcUserDaoFactory;
import tv.telvador.data.di.database.DatabaseModule_ProvidePageVisitDaoFactory;
import tv.telvador.data.di.database.DatabaseModule_ProvideUserDaoFactory;
import tv.telvador.data.di.database.DatabaseModule_ProvideUserPointDaoFactory;
import tv.telvador.data.di.schedulers.SchedulersModule;
import tv.telvador.data.di.schedulers.SchedulersModule_ProvideApiSchedulerFactory;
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
import tv.telvador.h5.H5HQActivity;
import tv.telvador.h5.H5HQActivity_MembersInjector;
import tv.telvador.h5.H5MainActivity;
import tv.telvador.h5.H5MainActivity_MembersInjector;
import tv.telvador.h5.H5PageActivity;
import tv.telvador.h5.H5PageActivity_MembersInjector;
import tv.telvador.h5.H5PageDialogFragment;
import tv.telvador.h5.H5PageDialogFragment_MembersInjector;
import tv.telvador.h5.PayDialogFragment;
import tv.telvador.h5.PayDialogFragment_MembersInjector;
import tv.telvador.ktv.FavoriteActivity;
import tv.telvador.ktv.FavoriteActivity_MembersInjector;
import tv.telvador.ktv.PlaybackHistoryActivity;
import tv.telvador.ktv.PlaybackHistoryActivity_MembersInjector;
import tv.telvador.ktv.SongListActivity;
import tv.telvador.ktv.SongListActivity_MembersInjector;
import tv.telvador.ktv.SongListDetailActivity;
import tv.telvador.ktv.SongListDetailActivity_MembersInjector;
import tv.telvador.ktv.search.SearchActivity;
import tv.telvador.ktv.search.SearchActivity_MembersInjector;
import tv.telvador.ktv.singer.SingerDetailActivity;
import tv.telvador.ktv.singer.SingerDetailActivity_MembersInjector;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment_MembersInjector;
import tv.telvador.ktv.yidgq.YidgqActivity;
import tv.telvador.ktv.yidgq.YidgqActivity_MembersInjector;
import tv.telvador.main.BaseMainActivity_MembersInjector;
import tv.telvador.main.MainActivity;
import tv.telvador.main.MediaService;
import tv.telvador.main.MediaService_MembersInjector;
import tv.telvador.main.fragment.BaseFragment_MembersInjector;
import tv.telvador.main.fragment.ChildSongFragment;
import tv.telvador.main.fragment.ConcertFragment;
import tv.telvador.main.fragment.DanceFragment;
import tv.telvador.main.fragment.HaoSYFragment;
import tv.telvador.main.fragment.HaoSYFragment_MembersInjector;
import tv.telvador.main.fragment.KtvFragment;
import tv.telvador.main.fragment.RecommendFragment;
import tv.telvador.main.playlist.PlaylistActivity;
import tv.telvador.main.playlist.PlaylistActivity_MembersInjector;
import tv.telvador.mocca.maichang.PhoneUserActivity;
import tv.telvador.mocca.maichang.PhoneUserActivity_MembersInjector;
import tv.telvador.mocca.maichang.homepage.UserHomePageFragment;
import tv.telvador.mocca.maichang.homepage.UserHomePageFragment_MembersInjector;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment_MembersInjector;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity_MembersInjector;
import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment;
import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment_MembersInjector;
import tv.telvador.mocca.maichang.works_play.fans.FansFragment;
import tv.telvador.mocca.maichang.works_play.fans.FansFragment_MembersInjector;
import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment;
import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment_MembersInjector;
import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftFragment;
import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftFragment_MembersInjector;
import tv.telvador.music_calendar.CalendarOrderActivity;
import tv.telvador.music_calendar.CalendarOrderActivity_MembersInjector;
import tv.telvador.music_calendar.MusicCalendarActivity;
import tv.telvador.music_calendar.MusicCalendarActivity_MembersInjector;
import tv.telvador.pictorial.PictorialActivity;
import tv.telvador.pictorial.PictorialActivity_MembersInjector;
import tv.telvador.playback.CircleListActivity;
import tv.telvador.playback.CircleListActivity_MembersInjector;
import tv.telvador.playback.GalleryLayoutActivity;
import tv.telvador.playback.GalleryLayoutActivity_MembersInjector;
import tv.telvador.playback.ListPreviewActivity;
import tv.telvador.playback.ListPreviewActivity_MembersInjector;
import tv.telvador.playback.NewListPreviewActivity;
import tv.telvador.playback.NewListPreviewActivity_MembersInjector;
import tv.telvador.playback.PlaybackActivity;
import tv.telvador.playback.PlaybackActivity_MembersInjector;
import tv.telvador.playback.dialog.BackRecommendDialogFragment;
import tv.telvador.playback.dialog.BackRecommendDialogFragment_MembersInjector;
import tv.telvador.playback.dialog.RecordPlaybackDialogFragment;
import tv.telvador.playback.dialog.RecordPlaybackDialogFragment_MembersInjector;
import tv.telvador.playback.dialog.ScoreDialogFragment;
import tv.telvador.playback.dialog.ScoreDialogFragment_MembersInjector;
import tv.telvador.playback.diangt.DiangtT9Fragment;
import tv.telvador.playback.diangt.DiangtT9Fragment_MembersInjector;
import tv.telvador.playback.diangt.SingerDetailsFragment;
import tv.telvador.playback.diangt.SingerDetailsFragment_MembersInjector;
import tv.telvador.playback.fragment.AudioFragment;
import tv.telvador.playback.fragment.AudioFragment_MembersInjector;
import tv.telvador.playback.media.McExoPlayer2;
import tv.telvador.playback.media.MediaPlayerCenter;
import tv.telvador.playback.playback_controller.KtvControlsFragment;
import tv.telvador.playback.playback_controller.KtvControlsFragment_MembersInjector;
import tv.telvador.playback.playback_controller.NormalControlsFragment;
import tv.telvador.playback.playback_controller.NormalControlsFragment_MembersInjector;
import tv.telvador.playback.playbackmanager.impl.BasePlaybackManager_MembersInjector;
import tv.telvador.playback.playbackmanager.impl.ListPlaybackManager;
import tv.telvador.playback.playbackmanager.impl.ListPlaybackManager_Factory;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager;
import tv.telvador.playback.playbackmanager.impl.ListPreviewPlaybackManager_Factory;
import tv.telvador.setting.FeedBackActivity;
import tv.telvador.setting.FeedBackActivity_MembersInjector;
import tv.telvador.test.MediaCenterTestActivity;
import tv.telvador.test.MediaCenterTestActivity_MembersInjector;
import tv.telvador.upgrade.UpgradeDialogFragment;
import tv.telvador.upgrade.UpgradeDialogFragment_MembersInjector;
import tv.telvador.upgrade.UpgradeManager;
import tv.telvador.upgrade.UpgradeManager_Factory;
import tv.telvador.user.MembershipTransferFragment;
import tv.telvador.user.MembershipTransferFragment_MembersInjector;
import tv.telvador.user.UserActivity;
import tv.telvador.user.UserActivity_MembersInjector;
import tv.telvador.user.UserCenterActivity;
import tv.telvador.user.UserCenterActivity_MembersInjector;
import tv.telvador.user.WeChatLoginFragment;
import tv.telvador.user.WeChatLoginFragment_MembersInjector;

/**
 * Root application component behind AppComponent. It holds one provider per binding, and every
 * field starts null until the constructor's two initialize steps assign it, so nothing here may be
 * read before construction finishes.
 *
 * Implements AppComponent and routes member injection for activities, support fragments, one
 * receiver and one service through per-type dispatching injectors. Every injectable class must
 * appear as a key in its type's map, or its injection fails at runtime.
 *
 * Root component. Each fragment type gets its own inner subcomponent and builder pair. The inner
 * classes are non-static, so every injection reads the provider fields below at the moment it
 * runs.
 *
 * Component that fills the fields of each listed fragment type. For every type there is a builder
 * that takes the fragment and a subcomponent that injects it. The subcomponents keep no state of
 * their own and read every dependency from the providers held here.
 *
 * Component that hands out the app-wide providers below. It builds one subcomponent per injectable
 * Android class (activity, service, receiver or fragment). Each subcomponent reads the outer
 * providers directly, so they all share whatever instances those providers return.
 *
 * Root component. It holds one Provider per app-wide binding, and for each injectable activity it
 * has a builder/impl pair that reads those providers.
 *
 * Holds the app-wide bindings and one builder/implementation pair per activity. Inner classes read
 * the provider fields below when an injection runs, not when they are built, so every field must
 * be assigned before any activity is injected.
 *
 * Implements AppComponent by holding one Provider per dependency and building each activity's
 * subcomponent from them. Every activity injection reads these providers, so each field must be
 * assigned before the first inject call; a provider left null fails with a NullPointerException
 * only when that activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These providers are dereferenced with get() on every inject call. Any of them still null when
   * a fragment is injected throws NullPointerException. Whether get() returns a shared or a new
   * object depends on the provider, not on the call sites here.
   *
   * Some fields are typed as the concrete factory class rather than Provider. Dagger factories
   * implement Provider, so callers can still treat them as providers.
   */
  private AccountAPI_Factory accountAPIProvider;

  /**
   * Set in initialize through InstanceFactory, so every get() returns the one Application passed
   * to the Builder. The app-context provider is derived from it, and most AppModule providers read
   * that context.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized, so one client is shared by both Retrofit instances, by every CacheManager,
   * CacheAudioManager and UpgradeManager, and by the direct injections. It is built from the
   * derived channel id and the version code, so those two providers must exist before it.
   */
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * A single database object per component. Every DAO provider captures this provider, so all DAOs
   * handed out here are opened from the same database.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * Shares its type with provideApiSchedulerProvider, so only the name tells them apart. In the
   * shown wiring, the repositories (UserRepo, UserPointRepo, StatsRepo, McUserRepo) take this one,
   * and the API classes take the API scheduler.
   */
  private Provider<Scheduler> provideDbSchedulerProvider;

  /**
   * Read by UserRepo, UserPointRepo and by every UserPointAPI built here. Because it is memoized,
   * all of them share one DAO.
   */
  private Provider<UserPointDao> provideUserPointDaoProvider;

  /**
   * One Gson, shared by the converter factory given to both Retrofit instances, by MiniProgramAPI
   * and by ApiResRepo. JSON settings changed in the module therefore reach all of them at once.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Built from the shared Gson and memoized, so both Retrofit instances decode responses with the
   * same converter object.
   */
  private Provider<GsonConverterFactory> provideConverterFactoryProvider;

  /**
   * Takes no inputs besides the module. Its one cached instance is handed to both Retrofit
   * builders.
   */
  private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;

  /**
   * The scheduler every API class receives, including each AccountAPI, PhoneAPI, UserPointAPI,
   * RecommendAPI and OrderAPI built per injection.
   */
  private Provider<Scheduler> provideApiSchedulerProvider;

  /**
   * Several cache directories are bound as plain File providers. As with the Strings, only the
   * qualifier keeps one directory from being injected in place of another.
   *
   * The four File providers (image cache, mrc cache, general cache) share a type just like the
   * String ones. A mix-up still compiles and would send files to the wrong directory.
   */
  private Provider<File> provideMrcCacheDirProvider;

  /**
   * Not memoized: each get() asks the module again, with the debug flag as input. Its only reader
   * is the memoized user-system service, so in practice it is read once.
   */
  private TvAPIModule_ProvideUserPointUrlFactory provideUserPointUrlProvider;

  /**
   * Unscoped, so UserRepo and UserPointRepo each get their own UserPointAPI when they are first
   * created. Screens that inject a UserPointAPI directly call getUserPointAPI() instead, which
   * gives them yet another instance.
   */
  private UserPointAPI_Factory userPointAPIProvider;

  /**
   * Its only reader in this class is providePhoneServiceProvider; none of the TV services use it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Created from the TV Retrofit. Read by the unscoped AccountAPI factory and by getAccountAPI().
   */
  private Provider<IAccountService> provideAccountServiceProvider;

  /**
   * Shared by every PhoneAPI, by UserRepo and by McUserRepo.
   */
  private Provider<McUserDao> provideMcUserDaoProvider;

  /**
   * Every TvAPIModule service provider below captures this field. It must therefore be assigned
   * before any of them, which initialize does before the first service line.
   */
  private Provider<Retrofit> provideRetrofitProvider2;

  /**
   * Memoized service from the phone Retrofit. Each PhoneAPI wraps this same service object.
   */
  private Provider<IPhoneService> providePhoneServiceProvider;

  /**
   * Memoized, so every field that receives a McUserRepo gets the same object, including the
   * OpusManager arguments and the fields named mUserRepo in two fragments.
   */
  private Provider<McUserRepo> mcUserRepoProvider;

  /**
   * Unscoped. UserRepo and McUserRepo each capture it and receive separate PhoneAPI objects at
   * their first creation. Injected PhoneAPI fields come from getPhoneAPI() instead.
   */
  private PhoneAPI_Factory phoneAPIProvider;

  /**
   * Only the service is shared. Every SearchAPI that wraps it is created per injection through
   * SearchAPI_Factory.newSearchAPI.
   */
  private Provider<ISearchService> provideSearchServiceProvider;

  /**
   * Feeds only concertAPIProvider, which ConcertActivity receives.
   */
  private Provider<IConcertService> provideConcertServiceProvider;

  /**
   * Not memoized, but its only reader is the cached TV Retrofit. The base URL is therefore
   * computed once, when that Retrofit is first built.
   */
  private TvAPIModule_ProvideDataBaseUrlFactory provideDataBaseUrlProvider;

  /**
   * Built from the TV Retrofit plus the user-point URL. Every UserPointAPI in this class wraps
   * this one service.
   */
  private Provider<IUserPointService> provideUserSysyemServiceProvider;

  /**
   * Unscoped and takes only the module. It is read once, when the cached phone Retrofit is first
   * built.
   */
  private PhoneAPIModule_ProvidePhoneBaseUrlFactory providePhoneBaseUrlProvider;

  /**
   * Wrapped by the memoized CalendarAPI, which MusicCalendarActivity and MainActivity share.
   */
  private Provider<ICalendarService> provideCalendarServiceProvider;

  /**
   * Each OpusAPI built by a subcomponent wraps this one cached service.
   */
  private Provider<IOpusService> provideOpusServiceProvider;

  /**
   * Read only by mainAPIProvider.
   */
  private Provider<IMainService> provideMainServiceProvider;

  /**
   * Each RecommendAPI takes this and the second recommend service. The two have different
   * interface types, so swapping them in a constructor call does not compile.
   */
  private Provider<IRecommendService> provideRecommendServiceProvider;

  /**
   * Built from the TV Retrofit alone, unlike the first recommend service, which also takes the
   * collect URL.
   */
  private Provider<IRecommend2Service> provideRecommend2ServiceProvider;

  /**
   * Read only by miniProgramAPIProvider.
   */
  private Provider<IMiniProgramService> provideMiniProgramServiceProvider;

  /**
   * Typed as IStatisticsService. Its only reader is statisticsAPIProvider, which initialize2
   * builds from it.
   */
  private Provider<IStatisticsService> provideDataCollectServiceProvider;

  /**
   * Wrapped by feedbackAPIProvider for FeedBackActivity.
   */
  private Provider<IFeedbackService> provideFeedBackServiceProvider;

  /**
   * Memoized and built with userRepoProvider as an input. The first get() therefore also creates
   * UserRepo if nothing has yet, along with everything UserRepo needs.
   */
  private Provider<MiniProgramAPI> miniProgramAPIProvider;

  /**
   * Derived from provideCacheDirProvider in initialize2, so the general cache dir must already be
   * set by initialize.
   */
  private Provider<File> provideImageCacheDirProvider;

  /**
   * Memoized. It is also an input of ApiResRepo, so injecting any of the base fragments may create
   * MainAPI before any screen asks for it directly.
   */
  private Provider<MainAPI> mainAPIProvider;

  /**
   * Built from the TV Retrofit and the log-collect URL, and wrapped by logAPIProvider.
   */
  private Provider<LogService> provideLogServiceProvider;

  /**
   * Memoized and holds its own UserPointAPI, separate from any injected directly into the same
   * screen.
   */
  private Provider<UserPointRepo> userPointRepoProvider;

  /**
   * Memoized; built from the calendar service and the channel id, not the derived channel id.
   */
  private Provider<CalendarAPI> calendarAPIProvider;

  /**
   * Memoized wrapper over the album service, read only by AlbumActivity.
   */
  private Provider<AlbumAPI> albumAPIProvider;

  /**
   * Memoized wrapper over the feedback service.
   */
  private Provider<FeedbackAPI> feedbackAPIProvider;

  /**
   * Unscoped. Both the data-collect service and the recommend service capture it, so the module
   * method runs once for each when those cached services are first built.
   */
  private TvAPIModule_ProvideCollectRecommendUrlFactory provideCollectRecommendUrlProvider;

  /**
   * Memoized and widely shared: UserRepo, StatsRepo, AlbumActivity and every CacheManager get the
   * same StatisticsAPI.
   */
  private Provider<StatisticsAPI> statisticsAPIProvider;

  /**
   * One cached Boolean drives every URL factory and the H5 base URL. It must be assigned before
   * any of them, and it is, in initialize.
   */
  private Provider<Boolean> provideDebugModeProvider;

  /**
   * Unscoped. Its only reader is the memoized log service.
   */
  private TvAPIModule_ProvideLogCollectUrlFactory provideLogCollectUrlProvider;

  /**
   * Memoized, built from the log service, the API scheduler and the app version. Only MainActivity
   * receives it.
   */
  private Provider<LogAPI> logAPIProvider;

  /**
   * Derived from the general cache dir. OpusManager and PlaybackActivity's mCacheDir field both
   * take this directory.
   */
  private Provider<File> provideOpusCacheDirProvider;

  /**
   * Memoized wrapper over the concert service.
   */
  private Provider<ConcertAPI> concertAPIProvider;

  /**
   * Read only by upgradeAPIProvider.
   */
  private Provider<IUpgradeService> provideUpgradeServiceProvider;

  /**
   * Memoized, so every UpgradeManager built per injection wraps the same UpgradeAPI.
   */
  private Provider<UpgradeAPI> upgradeAPIProvider;

  /**
   * These String providers share one type, so only their qualifiers and field names separate them.
   * A wrong hookup still compiles and silently passes the wrong text, such as a version string
   * where a channel id is expected.
   *
   * These providers are shared by every fragment subcomponent in this class. Several have the same
   * type: three Provider<String> and two Provider<File> besides the H5 URL. Only the field name
   * ties each value to its use, so a wrong field in a constructor call is not caught by the
   * compiler.
   *
   * Several providers below hand out plain Strings (device id, channel id, H5 base URL), so the
   * compiler cannot catch one being passed where another was meant; check them by name when
   * editing.
   *
   * Three providers here have type String (app version, channel id, device id) and a fourth is
   * further down (H5 base url). The compiler cannot catch two of them being swapped, so argument
   * order at each call site is the only guard.
   */
  private Provider<String> provideH5BaseUrlProvider;

  /**
   * Distinct from provideChannelIdProvider even though both are Strings. OkHttpClient and
   * StatisticsAPI take this derived one, most screens take the plain channel id, and
   * SplashActivity receives both.
   */
  private Provider<String> provideDeriveChannelIdProvider;

  /**
   * Passed to AccountAPI and StatisticsAPI, in both cases next to another String argument.
   */
  private Provider<String> provideDeviceModelProvider;

  /**
   * Read by LogAPI, StatisticsAPI, every UpgradeManager and SplashActivity.
   */
  private Provider<String> provideAppVersionProvider;

  /**
   * Passed to AccountAPI and StatisticsAPI directly after the device model. Those two Strings sit
   * side by side, so only their order keeps them apart.
   */
  private Provider<String> provideSysVersionProvider;

  /**
   * Memoized, and it wraps the memoized player below, so there is one player center per component.
   * Only MediaCenterTestActivity reads it here.
   */
  private Provider<MediaPlayerCenter> provideMediaPlayerCenterProvider;

  /**
   * Built from the app context. Its only reader is the media player center provider.
   */
  private Provider<McExoPlayer2> provideMcExoPlayer2Provider;

  /**
   * Only the service is shared. Every OrderAPI is created per injection by a getOrderAPI helper.
   */
  private Provider<IOrderService> provideOrderServiceProvider;

  /**
   * One cached AppCacheInfo, shared by every CacheManager and OrderAPI and by the splash, main and
   * works-play screens.
   */
  private Provider<AppCacheInfo> provideXGPushInfoProvider;

  /**
   * Root for the mrc, image and opus directories and also given to CacheAudioManager,
   * UpgradeManager and each playback manager's cacheDir field. initialize must set it, because
   * initialize2 derives the other directories from it.
   */
  private Provider<File> provideCacheDirProvider;

  /**
   * Read by AccountAPI, UserRepo, MainAPI, MiniProgramAPI, RecommendAPI and OrderAPI.
   */
  private Provider<UserDao> provideUserDaoProvider;

  /**
   * Memoized and injected into most screens. Its first get() creates AccountAPI, PhoneAPI,
   * StatisticsAPI and UserPointAPI along with all of their own inputs. The first injection that
   * needs a UserRepo therefore pulls in a large part of the graph.
   */
  private Provider<UserRepo> userRepoProvider;

  /**
   * Read only by apiResRepoProvider.
   */
  private Provider<ApiResDao> provideApiResDaoProvider;

  /**
   * Memoized, built from the API-result DAO, Gson and MainAPI. Every fragment injected through
   * BaseFragment shares it.
   */
  private Provider<ApiResRepo> apiResRepoProvider;

  /**
   * Its only reader is the OkHttpClient provider.
   */
  private Provider<Integer> provdideVersionCodeProvider;

  /**
   * Shared by StatisticsAPI and StatsRepo.
   */
  private Provider<PageVisitDao> providePageVisitDaoProvider;

  /**
   * Memoized, built from StatisticsAPI, the app context, the page-visit DAO and the DB scheduler.
   */
  private Provider<StatsRepo> statsRepoProvider;

  /**
   * Read by AccountAPI, StatisticsAPI, MainAPI, MiniProgramAPI, every RecommendAPI and several
   * screens directly.
   */
  private Provider<String> provideDeviceIdProvider;

  /**
   * Derived from applicationProvider. It must follow it, because the factory keeps the provider
   * reference it receives.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Read only by albumAPIProvider.
   */
  private Provider<IAlbumService> provideAlbumServiceProvider;

  /**
   * The plain channel id read by CalendarAPI, MainAPI, SearchAPI, UpgradeManager and several
   * screens. It is separate from the derived id above.
   */
  private Provider<String> provideChannelIdProvider;

  /**
   * Each subcomponent builder provider serves one Activity, Fragment, Receiver or Service type.
   * Adding a new injectable screen needs a matching field here and a binding in the injector
   * modules. Without it, injecting that class finds no builder for it.
   *
   * One provider per injectable activity. Each builder creates that activity's subcomponent only
   * when the activity is injected, which keeps setup of this component cheap.
   */
  private Provider<ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.Builder>
      feedBackActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent.Builder>
      galleryLayoutActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent.Builder>
      listPreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent.Builder>
      newListPreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent.Builder>
      mcWorksActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent.Builder>
      mediaCenterTestActivitySubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent.Builder>
      payDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindWeChatLoginFragment.WeChatLoginFragmentSubcomponent.Builder>
      weChatLoginFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent.Builder>
      recordPlaybackDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent.Builder>
      backRecommendDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent.Builder>
      worksGiftFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent.Builder>
      sendGiftFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent.Builder>
      haoSYFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindYidgqActivity.YidgqActivitySubcomponent.Builder>
      yidgqActivitySubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent.Builder>
      miniProgramQRCodeDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent.Builder>
      childSongFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder>
      upgradeDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent.Builder>
      h5PageActivitySubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent.Builder>
      h5PageDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.Builder>
      h5MainActivitySubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder>
      singerDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent.Builder>
      singerDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent.Builder>
      playlistActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent.Builder>
      playbackHistoryActivitySubcomponentBuilderProvider;

  /**
   * The only entry in the broadcast-receiver map. No other receiver class can be injected through
   * this component.
   */
  private Provider<ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent.Builder>
      xGPushReceiverSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent.Builder>
      recommendFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent.Builder>
      diangtT9FragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent.Builder>
      ktvFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent.Builder>
      ktvControlsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent.Builder>
      concertFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindMembershipTransferFragment.MembershipTransferFragmentSubcomponent.Builder>
      membershipTransferFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent.Builder>
      songListActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent.Builder>
      voiceSearchActivitySubcomponentBuilderProvider;

  /**
   * The only entry in the service map, so MediaService is the one service this component can
   * inject.
   */
  private Provider<ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent.Builder>
      mediaServiceSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent.Builder>
      audioFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent.Builder>
      normalControlsFragmentSubcomponentBuilderProvider;

  private Provider<
          ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent.Builder>
      calendarOrderActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent.Builder>
      circleListActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent.Builder>
      h5HQActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent.Builder>
      musicCalendarActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent.Builder>
      pictorialActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent.Builder>
      albumActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent.Builder>
      songListDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent.Builder>
      concertActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent.Builder>
      userCenterActivitySubcomponentBuilderProvider;

  private Provider<
          FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent
              .Builder>
      userHomePageFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent.Builder>
      userWorksPlayFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent.Builder>
      playbackActivitySubcomponentBuilderProvider;

  private Provider<
          FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent.Builder>
      scoreDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent.Builder>
      danceFragmentSubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent.Builder>
      fansFragmentSubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder>
      favoriteActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent.Builder>
      userActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent.Builder>
      phoneUserActivitySubcomponentBuilderProvider;

  private Provider<FragmentInjectorsModule_BindMcLoginDialogFragment.McLoginDialogFragmentSubcomponent.Builder>
      mcLoginDialogFragmentSubcomponentBuilderProvider;

  /**
   * The order matters: initialize2 passes fields that only initialize assigns, such as
   * provideDataCollectServiceProvider and accountAPIProvider, into new factories. A factory keeps
   * the reference it is given, so a field still null at that moment stays null inside the factory
   * and fails on its first get().
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Each call returns a new Builder. Components built from different builders share no providers
   * and so no cached objects.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

    /**
     * Maps each injectable activity class to the provider of its subcomponent builder. The
     * dispatching injector reads this map by the instance's exact runtime class.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        // Sized for the 30 entries put below. The raw (Provider) casts let a provider of a
        // specific builder stand in for a provider of AndroidInjector.Factory. A key paired with
        // the wrong builder still compiles and fails only when that activity is injected.
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(30)
                .put(PhoneUserActivity.class, (Provider) phoneUserActivitySubcomponentBuilderProvider)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
                .put(AlbumActivity.class, (Provider) albumActivitySubcomponentBuilderProvider)
                .put(ConcertActivity.class, (Provider) concertActivitySubcomponentBuilderProvider)
                .put(PictorialActivity.class, (Provider) pictorialActivitySubcomponentBuilderProvider)
                .put(MusicCalendarActivity.class, (Provider) musicCalendarActivitySubcomponentBuilderProvider)
                .put(FeedBackActivity.class, (Provider) feedBackActivitySubcomponentBuilderProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
                .put(PlaybackActivity.class, (Provider) playbackActivitySubcomponentBuilderProvider)
                .put(H5MainActivity.class, (Provider) h5MainActivitySubcomponentBuilderProvider)
                .put(UserActivity.class, (Provider) userActivitySubcomponentBuilderProvider)
                .put(SingerDetailActivity.class, (Provider) singerDetailActivitySubcomponentBuilderProvider)
                .put(PlaylistActivity.class, (Provider) playlistActivitySubcomponentBuilderProvider)
                .put(YidgqActivity.class, (Provider) yidgqActivitySubcomponentBuilderProvider)
                .put(FavoriteActivity.class, (Provider) favoriteActivitySubcomponentBuilderProvider)
                .put(PlaybackHistoryActivity.class, (Provider) playbackHistoryActivitySubcomponentBuilderProvider)
                .put(SongListActivity.class, (Provider) songListActivitySubcomponentBuilderProvider)
                .put(SongListDetailActivity.class, (Provider) songListDetailActivitySubcomponentBuilderProvider)
                .put(VoiceSearchActivity.class, (Provider) voiceSearchActivitySubcomponentBuilderProvider)
                .put(H5HQActivity.class, (Provider) h5HQActivitySubcomponentBuilderProvider)
                .put(ListPreviewActivity.class, (Provider) listPreviewActivitySubcomponentBuilderProvider)
                .put(NewListPreviewActivity.class, (Provider) newListPreviewActivitySubcomponentBuilderProvider)
                .put(CircleListActivity.class, (Provider) circleListActivitySubcomponentBuilderProvider)
                .put(GalleryLayoutActivity.class, (Provider) galleryLayoutActivitySubcomponentBuilderProvider)
                .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
                .put(H5PageActivity.class, (Provider) h5PageActivitySubcomponentBuilderProvider)
                .put(CalendarOrderActivity.class, (Provider) calendarOrderActivitySubcomponentBuilderProvider)
                .put(MediaCenterTestActivity.class, (Provider) mediaCenterTestActivitySubcomponentBuilderProvider)
                .put(UserCenterActivity.class, (Provider) userCenterActivitySubcomponentBuilderProvider)
                .put(McWorksActivity.class, (Provider) mcWorksActivitySubcomponentBuilderProvider).build();
    }

    /**
     * Creates a new dispatcher on every call, over a map built at that moment. injectMctvApp calls
     * it after the constructor has finished, so every builder provider it captures is already
     * assigned.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        // On inject(activity), the dispatcher looks up the activity's class. It asks the matching
        // provider for a new builder and calls create(activity), which runs seedInstance then
        // build, and injects through the resulting subcomponent. A class with no key, including a
        // subclass of a listed class, fails with an IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());

    }

    /**
     * Holds exactly one receiver type.
     */
    private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
    getMapOfClassOfAndProviderOfFactoryOf2() {
        // singletonMap is immutable, so adding a receiver means adding another entry here, not
        // changing the map later.
        return Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>singletonMap(XGPushReceiver.class, (Provider) xGPushReceiverSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher per call, holding the single receiver entry.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());

    }

    /**
     * Serves framework android.app.Fragment classes, and its map is empty. Any such fragment that
     * asks for injection is refused, while support fragments go through
     * getDispatchingAndroidInjectorOfFragment2.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // With emptyMap, every lookup misses, so injecting any framework fragment through this
        // dispatcher throws.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());

    }

    /**
     * Holds exactly one service type, MediaService.
     */
    private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
    getMapOfClassOfAndProviderOfFactoryOf3() {
        // Immutable single-entry map; its builder provider is assigned in initialize.
        return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(MediaService.class, (Provider) mediaServiceSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher per call over the single MediaService entry.
     */
    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());

    }

    /**
     * No content provider is injectable: the map is empty, so any lookup misses.
     */
    private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());

    }

    /**
     * Maps the 26 support-library fragment types to their builder providers. This is the map the
     * application uses for support fragments.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf4() {
        // Sized for the 26 entries below. As with the activity map, each value is cast to a raw
        // Provider, and a key paired with the wrong builder fails only at injection time.
        return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(26)
                .put(SendGiftFragment.class, (Provider) sendGiftFragmentSubcomponentBuilderProvider)
                .put(WorksGiftFragment.class, (Provider) worksGiftFragmentSubcomponentBuilderProvider)
                .put(FansFragment.class, (Provider) fansFragmentSubcomponentBuilderProvider)
                .put(BackRecommendDialogFragment.class, (Provider) backRecommendDialogFragmentSubcomponentBuilderProvider)
                .put(UpgradeDialogFragment.class, (Provider) upgradeDialogFragmentSubcomponentBuilderProvider)
                .put(RecommendFragment.class, (Provider) recommendFragmentSubcomponentBuilderProvider)
                .put(KtvFragment.class, (Provider) ktvFragmentSubcomponentBuilderProvider)
                .put(ConcertFragment.class, (Provider) concertFragmentSubcomponentBuilderProvider)
                .put(ChildSongFragment.class, (Provider) childSongFragmentSubcomponentBuilderProvider)
                .put(DanceFragment.class, (Provider) danceFragmentSubcomponentBuilderProvider)
                .put(ScoreDialogFragment.class, (Provider) scoreDialogFragmentSubcomponentBuilderProvider)
                .put(PayDialogFragment.class, (Provider) payDialogFragmentSubcomponentBuilderProvider)
                .put(UserWorksPlayFragment.class, (Provider) userWorksPlayFragmentSubcomponentBuilderProvider)
                .put(DiangtT9Fragment.class, (Provider) diangtT9FragmentSubcomponentBuilderProvider)
                .put(SingerDetailsFragment.class, (Provider) singerDetailsFragmentSubcomponentBuilderProvider)
                .put(UserHomePageFragment.class, (Provider) userHomePageFragmentSubcomponentBuilderProvider)
                .put(HaoSYFragment.class, (Provider) haoSYFragmentSubcomponentBuilderProvider)
                .put(KtvControlsFragment.class, (Provider) ktvControlsFragmentSubcomponentBuilderProvider)
                .put(NormalControlsFragment.class, (Provider) normalControlsFragmentSubcomponentBuilderProvider)
                .put(AudioFragment.class, (Provider) audioFragmentSubcomponentBuilderProvider)
                .put(MiniProgramQRCodeDialogFragment.class, (Provider) miniProgramQRCodeDialogFragmentSubcomponentBuilderProvider)
                .put(H5PageDialogFragment.class, (Provider) h5PageDialogFragmentSubcomponentBuilderProvider)
                .put(WeChatLoginFragment.class, (Provider) weChatLoginFragmentSubcomponentBuilderProvider)
                .put(McLoginDialogFragment.class, (Provider) mcLoginDialogFragmentSubcomponentBuilderProvider)
                .put(MembershipTransferFragment.class, (Provider) membershipTransferFragmentSubcomponentBuilderProvider)
                .put(RecordPlaybackDialogFragment.class, (Provider) recordPlaybackDialogFragmentSubcomponentBuilderProvider)
                .build();
    }

    /**
     * A new dispatcher per call over the support-fragment map. Only injectMctvApp calls it.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());

    }

    /**
     * Builds a new UserPointAPI on every call from the shared user-system service, DAO and API
     * scheduler. Callers such as BackRecommendDialogFragment, UserCenterActivity,
     * NewListPreviewActivity and ConcertActivity therefore each get their own instance.
     */
    private UserPointAPI getUserPointAPI() {
        // The three arguments have distinct types, so a wrong order does not compile.
        return new UserPointAPI(provideUserSysyemServiceProvider.get(), provideUserPointDaoProvider.get(), provideApiSchedulerProvider.get());
    }

    /**
     * A new PhoneAPI per call around the shared phone service. Besides the screens that inject
     * one, every OpusManager built here calls this, so each OpusManager holds a PhoneAPI of its
     * own.
     */
    private PhoneAPI getPhoneAPI() {
        // The argument order is service, scheduler, DAO. It differs from getAccountAPI, where the
        // scheduler comes fourth.
        return new PhoneAPI(providePhoneServiceProvider.get(), provideApiSchedulerProvider.get(), provideMcUserDaoProvider.get());
    }

    /**
     * A new AccountAPI per call, used only by H5MainActivity. It is a different object from the
     * AccountAPI inside the shared UserRepo.
     */
    private AccountAPI getAccountAPI() {
        // Three of the six arguments are Strings: device id second, device model fifth, system
        // version sixth. The last two are adjacent, and swapping them still compiles.
        return new AccountAPI(provideAccountServiceProvider.get(), provideDeviceIdProvider.get(), provideUserDaoProvider.get(), provideApiSchedulerProvider.get(), provideDeviceModelProvider.get(), provideSysVersionProvider.get());

    }

  /**
   * The builder providers assigned first read no other field, so their place in the method is
   * free. The bindings after them must follow their dependencies: Application, then context, ids
   * and version code, OkHttpClient, the database and DAOs, Gson and the Retrofit parts, and then
   * services and APIs.
   */
  private void initialize(final Builder builder) {
    // Every get() returns a new builder. Each injection therefore seeds its own builder, and no
    // seed is carried over from one activity instance to the next.
    this.feedBackActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.Builder get() {
            return new FeedBackActivitySubcomponentBuilder();
          }
        };
    this.galleryLayoutActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent.Builder get() {
            return new GalleryLayoutActivitySubcomponentBuilder();
          }
        };
    this.listPreviewActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent.Builder get() {
            return new ListPreviewActivitySubcomponentBuilder();
          }
        };
    this.newListPreviewActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent.Builder get() {
            return new NewListPreviewActivitySubcomponentBuilder();
          }
        };
    this.mcWorksActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent.Builder get() {
            return new McWorksActivitySubcomponentBuilder();
          }
        };
    this.mediaCenterTestActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent.Builder get() {
            return new MediaCenterTestActivitySubcomponentBuilder();
          }
        };
    this.payDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent.Builder get() {
            return new PayDialogFragmentSubcomponentBuilder();
          }
        };
    this.weChatLoginFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindWeChatLoginFragment.WeChatLoginFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindWeChatLoginFragment.WeChatLoginFragmentSubcomponent.Builder get() {
            return new WeChatLoginFragmentSubcomponentBuilder();
          }
        };
    this.recordPlaybackDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent.Builder get() {
            return new RecordPlaybackDialogFragmentSubcomponentBuilder();
          }
        };
    this.backRecommendDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent.Builder get() {
            return new BackRecommendDialogFragmentSubcomponentBuilder();
          }
        };
    this.worksGiftFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent.Builder get() {
            return new WorksGiftFragmentSubcomponentBuilder();
          }
        };
    this.sendGiftFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent.Builder get() {
            return new SendGiftFragmentSubcomponentBuilder();
          }
        };
    this.haoSYFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent.Builder get() {
            return new HaoSYFragmentSubcomponentBuilder();
          }
        };
    this.yidgqActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindYidgqActivity.YidgqActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindYidgqActivity.YidgqActivitySubcomponent.Builder get() {
            return new YidgqActivitySubcomponentBuilder();
          }
        };
    this.miniProgramQRCodeDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent.Builder get() {
            return new MiniProgramQRCodeDialogFragmentSubcomponentBuilder();
          }
        };
    this.childSongFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent.Builder get() {
            return new ChildSongFragmentSubcomponentBuilder();
          }
        };
    this.upgradeDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder get() {
            return new UpgradeDialogFragmentSubcomponentBuilder();
          }
        };
    this.h5PageActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent.Builder get() {
            return new H5PageActivitySubcomponentBuilder();
          }
        };
    this.h5PageDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent.Builder get() {
            return new H5PageDialogFragmentSubcomponentBuilder();
          }
        };
    this.h5MainActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.Builder get() {
            return new H5MainActivitySubcomponentBuilder();
          }
        };
    this.singerDetailsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder get() {
            return new SingerDetailsFragmentSubcomponentBuilder();
          }
        };
    this.singerDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent.Builder get() {
            return new SingerDetailActivitySubcomponentBuilder();
          }
        };
    this.playlistActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent.Builder get() {
            return new PlaylistActivitySubcomponentBuilder();
          }
        };
    this.playbackHistoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent.Builder get() {
            return new PlaybackHistoryActivitySubcomponentBuilder();
          }
        };
    // Builder source for the one injectable receiver; a new builder is made for each receiver
    // instance that is injected.
    this.xGPushReceiverSubcomponentBuilderProvider =
        new Provider<ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent.Builder>() {
          @Override
          public ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent.Builder get() {
            return new XGPushReceiverSubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.recommendFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent.Builder get() {
            return new RecommendFragmentSubcomponentBuilder();
          }
        };
    this.diangtT9FragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent.Builder get() {
            return new DiangtT9FragmentSubcomponentBuilder();
          }
        };
    this.ktvFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent.Builder get() {
            return new KtvFragmentSubcomponentBuilder();
          }
        };
    this.ktvControlsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent.Builder get() {
            return new KtvControlsFragmentSubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.concertFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent.Builder get() {
            return new ConcertFragmentSubcomponentBuilder();
          }
        };
    this.membershipTransferFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindMembershipTransferFragment.MembershipTransferFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindMembershipTransferFragment.MembershipTransferFragmentSubcomponent.Builder get() {
            return new MembershipTransferFragmentSubcomponentBuilder();
          }
        };
    this.songListActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent.Builder get() {
            return new SongListActivitySubcomponentBuilder();
          }
        };
    this.voiceSearchActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent.Builder get() {
            return new VoiceSearchActivitySubcomponentBuilder();
          }
        };
    // Builder source for MediaService, the single entry in the service map.
    this.mediaServiceSubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent.Builder get() {
            return new MediaServiceSubcomponentBuilder();
          }
        };
    this.audioFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent.Builder get() {
            return new AudioFragmentSubcomponentBuilder();
          }
        };
    this.normalControlsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent.Builder get() {
            return new NormalControlsFragmentSubcomponentBuilder();
          }
        };
    this.calendarOrderActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent.Builder get() {
            return new CalendarOrderActivitySubcomponentBuilder();
          }
        };
    this.circleListActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent.Builder get() {
            return new CircleListActivitySubcomponentBuilder();
          }
        };
    this.h5HQActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent.Builder get() {
            return new H5HQActivitySubcomponentBuilder();
          }
        };
    this.musicCalendarActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent.Builder get() {
            return new MusicCalendarActivitySubcomponentBuilder();
          }
        };
    this.pictorialActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent.Builder get() {
            return new PictorialActivitySubcomponentBuilder();
          }
        };
    this.albumActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent.Builder get() {
            return new AlbumActivitySubcomponentBuilder();
          }
        };
    this.songListDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent.Builder get() {
            return new SongListDetailActivitySubcomponentBuilder();
          }
        };
    this.concertActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent.Builder get() {
            return new ConcertActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.userCenterActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent.Builder get() {
            return new UserCenterActivitySubcomponentBuilder();
          }
        };
    this.userHomePageFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent.Builder get() {
            return new UserHomePageFragmentSubcomponentBuilder();
          }
        };
    this.userWorksPlayFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent.Builder get() {
            return new UserWorksPlayFragmentSubcomponentBuilder();
          }
        };
    this.playbackActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent.Builder get() {
            return new PlaybackActivitySubcomponentBuilder();
          }
        };
    this.scoreDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent.Builder get() {
            return new ScoreDialogFragmentSubcomponentBuilder();
          }
        };
    this.danceFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent.Builder get() {
            return new DanceFragmentSubcomponentBuilder();
          }
        };
    this.fansFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent.Builder get() {
            return new FansFragmentSubcomponentBuilder();
          }
        };
    this.favoriteActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder get() {
            return new FavoriteActivitySubcomponentBuilder();
          }
        };
    this.userActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent.Builder get() {
            return new UserActivitySubcomponentBuilder();
          }
        };
    this.phoneUserActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent.Builder get() {
            return new PhoneUserActivitySubcomponentBuilder();
          }
        };
    // The last builder provider. The bindings below start from the Application and must respect
    // dependency order.
    this.mcLoginDialogFragmentSubcomponentBuilderProvider =
        new Provider<FragmentInjectorsModule_BindMcLoginDialogFragment.McLoginDialogFragmentSubcomponent.Builder>() {
          @Override
          public FragmentInjectorsModule_BindMcLoginDialogFragment.McLoginDialogFragmentSubcomponent.Builder get() {
            return new McLoginDialogFragmentSubcomponentBuilder();
          }
        };
    // InstanceFactory.create rejects null, but Builder.build has already required the Application,
    // so that never triggers here.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck caches the first result under a lock. The module's context method runs once, and
    // every later get() returns the same Context.
    this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule, applicationProvider));
    // Needs the context provider assigned on the line above. Moving this line up would capture a
    // null provider.
    this.provideDeriveChannelIdProvider = DoubleCheck.provider(AppModule_ProvideDeriveChannelIdFactory.create(builder.appModule, provideAppContextProvider));
    // Takes no inputs besides the module, and feeds only the OkHttpClient.
    this.provdideVersionCodeProvider = DoubleCheck.provider(AppModule_ProvdideVersionCodeFactory.create(builder.appModule));
    // Needs the derived channel id and the version code, both assigned just above. One client
    // results, shared by every network user in the class.
    this.provideOkhttpClientProvider = DoubleCheck.provider(DataModule_ProvideOkhttpClientFactory.create(builder.dataModule, provideDeriveChannelIdProvider, provdideVersionCodeProvider));
    // The database needs only the context. The DAO providers that follow all capture this field,
    // so it must come before them.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, provideAppContextProvider));
    // Four DAO providers come from one database provider. Each is memoized, so each DAO type has a
    // single instance.
    this.provideUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideMcUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMcUserDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideUserPointDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserPointDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.providePageVisitDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePageVisitDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // Gson comes before the converter factory that needs it.
    this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(builder.dataModule));
    this.provideConverterFactoryProvider = DoubleCheck.provider(TvAPIModule_ProvideConverterFactoryFactory.create(builder.tvAPIModule, provideGsonProvider));
    // The call adapter takes no inputs from other providers, so its position only has to come
    // before the Retrofit lines.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(TvAPIModule_ProvideCallAdapterFactoryFactory.create(builder.tvAPIModule));
    // The API scheduler is assigned here, ahead of AccountAPI and PhoneAPI, which capture it later
    // in this method.
    this.provideApiSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideApiSchedulerFactory.create(builder.schedulersModule));
    // The debug flag must exist before any URL factory below, since each captures it. That covers
    // the data, collect-recommend, user-point and log-collect URLs and the H5 base URL.
    this.provideDebugModeProvider = DoubleCheck.provider(AppModule_ProvideDebugModeFactory.create(builder.appModule));
    // provideRetrofitProvider2 is TvAPIModule's unqualified Retrofit (tv_base_url), which every
    // TvAPIModule service takes; provideRetrofitProvider is PhoneAPIModule's @Named("phone") one.
    this.provideDataBaseUrlProvider = TvAPIModule_ProvideDataBaseUrlFactory.create(builder.tvAPIModule, provideDebugModeProvider);
    // Built from the base URL, the shared client, call adapter and converter. Because this
    // Retrofit is cached, the base URL is read once, and every TV service wraps the same Retrofit.
    this.provideRetrofitProvider2 = DoubleCheck.provider(TvAPIModule_ProvideRetrofitFactory.create(builder.tvAPIModule, provideDataBaseUrlProvider, provideOkhttpClientProvider, provideCallAdapterFactoryProvider, provideConverterFactoryProvider));
    // The phone base URL takes no provider inputs.
    this.providePhoneBaseUrlProvider = PhoneAPIModule_ProvidePhoneBaseUrlFactory.create(builder.phoneAPIModule);
    // A second cached Retrofit that shares the client, call adapter and converter with the TV one
    // and differs only in its base URL.
    this.provideRetrofitProvider = DoubleCheck.provider(PhoneAPIModule_ProvideRetrofitFactory.create(builder.phoneAPIModule, providePhoneBaseUrlProvider, provideOkhttpClientProvider, provideCallAdapterFactoryProvider, provideConverterFactoryProvider));
    // The only service built on the phone Retrofit.
    this.providePhoneServiceProvider = DoubleCheck.provider(PhoneAPIModule_ProvidePhoneServiceFactory.create(builder.phoneAPIModule, provideRetrofitProvider));
    // The first TV service; it captures provideRetrofitProvider2, which was assigned at the start
    // of this block.
    this.provideAccountServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideAccountServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    // Device id depends on the context. The model and system version below take no provider
    // inputs.
    this.provideDeviceIdProvider = DoubleCheck.provider(AppModule_ProvideDeviceIdFactory.create(builder.appModule, provideAppContextProvider));
    this.provideDeviceModelProvider = DoubleCheck.provider(AppModule_ProvideDeviceModelFactory.create(builder.appModule));
    this.provideSysVersionProvider = DoubleCheck.provider(AppModule_ProvideSysVersionFactory.create(builder.appModule));
    // App version and the plain channel id both need the context. Each is cached after its first
    // read.
    this.provideAppVersionProvider = DoubleCheck.provider(AppModule_ProvideAppVersionFactory.create(builder.appModule, provideAppContextProvider));
    this.provideChannelIdProvider = DoubleCheck.provider(AppModule_ProvideChannelIdFactory.create(builder.appModule, provideAppContextProvider));
    // Unscoped: each get() builds a new AccountAPI. All six providers it captures are assigned
    // above, which this line's position depends on.
    this.accountAPIProvider = AccountAPI_Factory.create(provideAccountServiceProvider, provideDeviceIdProvider, provideUserDaoProvider, provideApiSchedulerProvider, provideDeviceModelProvider, provideSysVersionProvider);
    // Unscoped, like the AccountAPI factory. It captures three providers that are all already
    // assigned.
    this.phoneAPIProvider = PhoneAPI_Factory.create(providePhoneServiceProvider, provideApiSchedulerProvider, provideMcUserDaoProvider);
    // Shared by the data-collect service on the next line and by the recommend service in
    // initialize2. The module method runs once for each of them.
    this.provideCollectRecommendUrlProvider = TvAPIModule_ProvideCollectRecommendUrlFactory.create(builder.tvAPIModule, provideDebugModeProvider);
    // Needs the TV Retrofit and the collect URL. The cached service feeds StatisticsAPI in
    // initialize2.
    this.provideDataCollectServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideDataCollectServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2, provideCollectRecommendUrlProvider));
    this.provideUserPointUrlProvider = TvAPIModule_ProvideUserPointUrlFactory.create(builder.tvAPIModule, provideDebugModeProvider);
    // Needs the user-point URL assigned just above.
    this.provideUserSysyemServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideUserSysyemServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2, provideUserPointUrlProvider));
    this.provideCalendarServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideCalendarServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    // CalendarAPI is cached and built from the calendar service and the plain channel id, not the
    // derived one.
    this.calendarAPIProvider = DoubleCheck.provider(CalendarAPI_Factory.create(provideCalendarServiceProvider, provideChannelIdProvider));
    this.provideLogCollectUrlProvider = TvAPIModule_ProvideLogCollectUrlFactory.create(builder.tvAPIModule, provideDebugModeProvider);
    this.provideLogServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideLogServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2, provideLogCollectUrlProvider));
    // LogAPI needs the log service, the API scheduler and the app version, all assigned above.
    this.logAPIProvider = DoubleCheck.provider(LogAPI_Factory.create(provideLogServiceProvider, provideApiSchedulerProvider, provideAppVersionProvider));
    this.provideUpgradeServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideUpgradeServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    // Cached; every UpgradeManager built later wraps this one UpgradeAPI.
    this.upgradeAPIProvider = DoubleCheck.provider(UpgradeAPI_Factory.create(provideUpgradeServiceProvider));
    // H5 base URL cached from the debug flag, so every screen and fragment that injects it
    // receives the same String.
    this.provideH5BaseUrlProvider = DoubleCheck.provider(AppModule_ProvideH5BaseUrlFactory.create(builder.appModule, provideDebugModeProvider));
    this.provideXGPushInfoProvider = DoubleCheck.provider(AppModule_ProvideXGPushInfoFactory.create(builder.appModule));
    // Must be set here: initialize2 derives the mrc, image and opus directories from it.
    this.provideCacheDirProvider = DoubleCheck.provider(AppModule_ProvideCacheDirFactory.create(builder.appModule, provideAppContextProvider));
  }

  /**
   * Runs after initialize, so it may capture any field assigned there. Its own lines keep
   * dependency order too, for example StatisticsAPI before UserRepo and MainAPI before ApiResRepo.
   */
  private void initialize2(final Builder builder) {
    // Eight inputs, five of them Strings in a row: derived channel id, app version, device model,
    // system version, device id. The compiler cannot catch two of those swapped.
    this.statisticsAPIProvider = DoubleCheck.provider(StatisticsAPI_Factory.create(provideDataCollectServiceProvider, provideApiSchedulerProvider, provideDeriveChannelIdProvider, provideAppVersionProvider, provideDeviceModelProvider, provideSysVersionProvider, provideDeviceIdProvider, providePageVisitDaoProvider));
    // Unscoped. Captured by UserRepo and UserPointRepo on the next lines, each of which gets its
    // own UserPointAPI.
    this.userPointAPIProvider = UserPointAPI_Factory.create(provideUserSysyemServiceProvider, provideUserPointDaoProvider, provideApiSchedulerProvider);
    // The DB scheduler must exist before the four repositories that capture it.
    this.provideDbSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideDbSchedulerFactory.create(builder.schedulersModule));
    // Needs StatisticsAPI, UserPointAPI and the DB scheduler from the three lines above, plus
    // AccountAPI and PhoneAPI from initialize. Placed earlier, any of these would be captured as
    // null and fail on the first get().
    this.userRepoProvider = DoubleCheck.provider(UserRepo_Factory.create(provideUserDaoProvider, provideMcUserDaoProvider, provideUserPointDaoProvider, accountAPIProvider, phoneAPIProvider, statisticsAPIProvider, userPointAPIProvider, provideDbSchedulerProvider));
    // Captures the unscoped UserPointAPI factory, so the repo's UserPointAPI is distinct from the
    // one held by UserRepo.
    this.userPointRepoProvider = DoubleCheck.provider(UserPointRepo_Factory.create(provideUserPointDaoProvider, userPointAPIProvider, provideDbSchedulerProvider));
    this.provideAlbumServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideAlbumServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.albumAPIProvider = DoubleCheck.provider(AlbumAPI_Factory.create(provideAlbumServiceProvider));
    // The mrc and image directories both derive from the general cache dir assigned at the end of
    // initialize.
    this.provideMrcCacheDirProvider = DoubleCheck.provider(AppModule_ProvideMrcCacheDirFactory.create(builder.appModule, provideCacheDirProvider));
    this.provideImageCacheDirProvider = DoubleCheck.provider(AppModule_ProvideImageCacheDirFactory.create(builder.appModule, provideCacheDirProvider));
    // Cached StatsRepo built from the shared StatisticsAPI, context, page-visit DAO and DB
    // scheduler.
    this.statsRepoProvider = DoubleCheck.provider(StatsRepo_Factory.create(statisticsAPIProvider, provideAppContextProvider, providePageVisitDaoProvider, provideDbSchedulerProvider));
    this.provideConcertServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideConcertServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.concertAPIProvider = DoubleCheck.provider(ConcertAPI_Factory.create(provideConcertServiceProvider));
    // The recommend service also takes the collect-recommend URL from initialize; the second
    // recommend service below does not.
    this.provideRecommendServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideRecommendServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2, provideCollectRecommendUrlProvider));
    this.provideRecommend2ServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideRecommend2ServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.provideMainServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideMainServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    // MainAPI is cached; its inputs are the main service, plain channel id, API scheduler, user
    // DAO and device id.
    this.mainAPIProvider = DoubleCheck.provider(MainAPI_Factory.create(provideMainServiceProvider, provideChannelIdProvider, provideApiSchedulerProvider, provideUserDaoProvider, provideDeviceIdProvider));
    this.provideFeedBackServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideFeedBackServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.feedbackAPIProvider = DoubleCheck.provider(FeedbackAPI_Factory.create(provideFeedBackServiceProvider));
    this.provideOpusServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideOpusServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    // The opus directory also derives from the general cache dir, like the mrc and image
    // directories.
    this.provideOpusCacheDirProvider = DoubleCheck.provider(AppModule_ProvideOpusCacheDirFactory.create(builder.appModule, provideCacheDirProvider));
    // McUserRepo captures the unscoped PhoneAPI factory, so it holds a PhoneAPI separate from
    // UserRepo's.
    this.mcUserRepoProvider = DoubleCheck.provider(McUserRepo_Factory.create(provideMcUserDaoProvider, provideDbSchedulerProvider, phoneAPIProvider));
    this.provideSearchServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideSearchServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.provideMiniProgramServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideMiniProgramServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.miniProgramAPIProvider = DoubleCheck.provider(MiniProgramAPI_Factory.create(provideMiniProgramServiceProvider, provideGsonProvider, provideUserDaoProvider, provideApiSchedulerProvider, userRepoProvider, provideDeviceIdProvider));
    this.provideOrderServiceProvider = DoubleCheck.provider(TvAPIModule_ProvideOrderServiceFactory.create(builder.tvAPIModule, provideRetrofitProvider2));
    this.provideMcExoPlayer2Provider = DoubleCheck.provider(AppModule_ProvideMcExoPlayer2Factory.create(builder.appModule, provideAppContextProvider));
    // The media player center wraps the cached player, so the player provider is assigned first.
    this.provideMediaPlayerCenterProvider = DoubleCheck.provider(AppModule_ProvideMediaPlayerCenterFactory.create(builder.appModule, provideMcExoPlayer2Provider));
    this.provideApiResDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideApiResDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // ApiResRepo needs mainAPIProvider, assigned earlier in this method, and the API-result DAO
    // from the line above.
    this.apiResRepoProvider = DoubleCheck.provider(ApiResRepo_Factory.create(provideApiResDaoProvider, provideGsonProvider, mainAPIProvider));
  }

  /**
   * Entry point for the application object itself. Calling it again replaces the application's
   * injectors with newly built dispatchers.
   */
  @Override
  public void inject(MctvApp app) {
    injectMctvApp(app);
  }

  /**
   * Sets one dispatcher per Android type on the application: activity, receiver, framework
   * fragment, service, content provider and support fragment. Each comes from a fresh getter call.
   * Only the activity, receiver, service and support-fragment dispatchers have entries.
   */
  private MctvApp injectMctvApp(MctvApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected; it runs after the five framework injectors are set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-fragment injector is set through the support-package members injector, since
    // that field belongs to the support variant of the application.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Single-use builder. The dispatcher's create(fragment) passes the fragment to seedInstance and
   * then calls build(), which returns a new subcomponent.
   */
  private final class RecordPlaybackDialogFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent.Builder {
    private RecordPlaybackDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent build() {
      // build() without a prior seedInstance throws, naming the missing type. Through the
      // dispatcher this cannot happen, because create always seeds first.
      if (seedInstance == null) {
        throw new IllegalStateException(RecordPlaybackDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new RecordPlaybackDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecordPlaybackDialogFragment instance) {
      // checkNotNull throws NullPointerException on null, so the field is never left null by this
      // method.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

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
   * Injects an OpusManager and the shared McUserRepo. It keeps no state, and the fragment passed
   * to inject is the only object it writes to.
   */
  private final class RecordPlaybackDialogFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindRecordPlaybackDialogFragment.RecordPlaybackDialogFragmentSubcomponent {
    /**
     * The builder argument is accepted but not stored; the seeded fragment is not read again.
     */
    private RecordPlaybackDialogFragmentSubcomponentImpl(
        RecordPlaybackDialogFragmentSubcomponentBuilder builder) {
    }

    /**
     * A new OpusAPI on each call around the shared opus service.
     */
    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }

    /**
     * Each call builds a new OpusManager from a new OpusAPI, the opus cache dir, a new PhoneAPI
     * from the outer getPhoneAPI(), and the shared UserRepo and McUserRepo.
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
      // Built first. The McUserRepo passed inside this OpusManager is the same cached object
      // injected on the next line.
      RecordPlaybackDialogFragment_MembersInjector.injectMOpusManager(instance, getOpusManager());
      RecordPlaybackDialogFragment_MembersInjector.injectMMcUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  /**
   * Sets one field, the shared UserRepo.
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
   * The field named mUserRepo receives a McUserRepo from mcUserRepoProvider, not a UserRepo.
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
      // Same cached McUserRepo as every other McUserRepo field in the app.
      McLoginDialogFragment_MembersInjector.injectMUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the shared UserRepo.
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
   * Injects the shared UserRepo and the plain channel id, not the derived one.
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
      H5PageDialogFragment_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      return instance;
    }
  }

  /**
   * Fills the fields HaoSYFragment inherits from BaseFragment, then its own PhoneAPI.
   */
  private final class HaoSYFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent {
    private HaoSYFragmentSubcomponentImpl(HaoSYFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HaoSYFragment instance) {
      injectHaoSYFragment(instance);
    }

    private HaoSYFragment injectHaoSYFragment(HaoSYFragment instance) {
      // BaseFragment_MembersInjector writes the fields declared in the base fragment. The same
      // three calls are repeated for every BaseFragment subclass bound here.
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      // getPhoneAPI() is the outer helper, so this fragment gets a new PhoneAPI of its own.
      HaoSYFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  /**
   * Seeds and builds HaoSYFragment's subcomponent, following the same pattern as the other
   * builders.
   */
  private final class HaoSYFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent.Builder {
    private HaoSYFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindHaoSYFragment.HaoSYFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HaoSYFragment.class.getCanonicalName() + " must be set");
      }
      return new HaoSYFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HaoSYFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the device id String and the shared UserRepo.
   */
  private final class MiniProgramQRCodeDialogFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent {
    private MiniProgramQRCodeDialogFragmentSubcomponentImpl(MiniProgramQRCodeDialogFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MiniProgramQRCodeDialogFragment instance) {
      injectMiniProgramQRCodeDialogFragment(instance);
    }

    private MiniProgramQRCodeDialogFragment injectMiniProgramQRCodeDialogFragment(MiniProgramQRCodeDialogFragment instance) {
      MiniProgramQRCodeDialogFragment_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
      MiniProgramQRCodeDialogFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * The dispatcher seeds it with the dialog fragment before build() is called.
   */
  private final class MiniProgramQRCodeDialogFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent.Builder {
    private MiniProgramQRCodeDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindMiniProgramQRCodeDialogFragment.MiniProgramQRCodeDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MiniProgramQRCodeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new MiniProgramQRCodeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MiniProgramQRCodeDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each injection builds a new CacheManager for the fragment and adds the shared UserRepo.
   */
  private final class AudioFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent {
    private AudioFragmentSubcomponentImpl(AudioFragmentSubcomponentBuilder builder) {}

    /**
     * CacheManager takes the client, the mrc dir, the image dir, StatisticsAPI and AppCacheInfo.
     * The two File arguments are adjacent, so swapping them still compiles.
     */
    private CacheManager getCacheManager() {
      return new CacheManager(provideOkhttpClientProvider.get(), provideMrcCacheDirProvider.get(), provideImageCacheDirProvider.get(), statisticsAPIProvider.get(), provideXGPushInfoProvider.get());
    }

    @Override
    public void inject(AudioFragment instance) {
      injectAudioFragment(instance);
    }

    /**
     * The CacheManager is created inside this call, so two AudioFragment instances never share
     * one.
     */
    private AudioFragment injectAudioFragment(AudioFragment instance) {
      AudioFragment_MembersInjector.injectMCacheManager(instance, getCacheManager());
      AudioFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Its seedInstance result is checked only in build().
   */
  private final class AudioFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent.Builder {
    private AudioFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindAudioFragment.AudioFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AudioFragment.class.getCanonicalName() + " must be set");
      }
      return new AudioFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AudioFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets a single RecommendAPI, created fresh for this fragment.
   */
  private final class NormalControlsFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent {
    private NormalControlsFragmentSubcomponentImpl(NormalControlsFragmentSubcomponentBuilder builder) {}

    /**
     * Builds a new RecommendAPI from both recommend services, the user DAO, device id and API
     * scheduler. Nothing caches it, so each injection pays for a new instance.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(NormalControlsFragment instance) {
      injectNormalControlsFragment(instance);
    }

    private NormalControlsFragment injectNormalControlsFragment(NormalControlsFragment instance) {
      NormalControlsFragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  /**
   * Builder for NormalControlsFragment. A null seed is rejected in seedInstance itself.
   */
  private final class NormalControlsFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent.Builder {
    private NormalControlsFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindNormalControlsFragment.NormalControlsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NormalControlsFragment.class.getCanonicalName() + " must be set");
      }
      return new NormalControlsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NormalControlsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as NormalControlsFragment: one fresh RecommendAPI.
   */
  private final class KtvControlsFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent {
    private KtvControlsFragmentSubcomponentImpl(KtvControlsFragmentSubcomponentBuilder builder) {}

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(KtvControlsFragment instance) {
      injectKtvControlsFragment(instance);
    }

    private KtvControlsFragment injectKtvControlsFragment(KtvControlsFragment instance) {
      KtvControlsFragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  /**
   * Builder for the KTV controls fragment, registered in the support map under
   * KtvControlsFragment.class.
   */
  private final class KtvControlsFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent.Builder {
    private KtvControlsFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindPauseKtvControlsFragment.KtvControlsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(KtvControlsFragment.class.getCanonicalName() + " must be set");
      }
      return new KtvControlsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KtvControlsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a new SearchAPI and a new RecommendAPI, built per injection.
   */
  private final class DiangtT9FragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent {
    private DiangtT9FragmentSubcomponentImpl(DiangtT9FragmentSubcomponentBuilder builder) {}

    /**
     * newSearchAPI receives the shared search service and the plain channel id and returns a new
     * SearchAPI each time.
     */
    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(provideSearchServiceProvider.get(), provideChannelIdProvider.get());
    }

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(DiangtT9Fragment instance) {
      injectDiangtT9Fragment(instance);
    }

    /**
     * The two APIs are built by separate helpers and share only the underlying services and
     * scheduler.
     */
    private DiangtT9Fragment injectDiangtT9Fragment(DiangtT9Fragment instance) {
      DiangtT9Fragment_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      DiangtT9Fragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  /**
   * Builder for DiangtT9Fragment; build() refuses to run unseeded.
   */
  private final class DiangtT9FragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent.Builder {
    private DiangtT9Fragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindDiangtT9Fragment.DiangtT9FragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiangtT9Fragment.class.getCanonicalName() + " must be set");
      }
      return new DiangtT9FragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiangtT9Fragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a new SearchAPI and the cached MainAPI.
   */
  private final class SingerDetailsFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent {
    private SingerDetailsFragmentSubcomponentImpl(SingerDetailsFragmentSubcomponentBuilder builder) {}

    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(provideSearchServiceProvider.get(), provideChannelIdProvider.get());
    }

    @Override
    public void inject(SingerDetailsFragment instance) {
      injectSingerDetailsFragment(instance);
    }

    private SingerDetailsFragment injectSingerDetailsFragment(SingerDetailsFragment instance) {
      SingerDetailsFragment_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      // The MainAPI here is the same object every other MainAPI field in the app receives.
      SingerDetailsFragment_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SingerDetailsFragment.
   */
  private final class SingerDetailsFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder {
    private SingerDetailsFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindSingerDetailsFragment.SingerDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SingerDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new SingerDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingerDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * Builder for H5PageDialogFragment; its Impl appears earlier in the class.
   */
  private final class H5PageDialogFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent.Builder {
    private H5PageDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindH5PageDialogFragment.H5PageDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(H5PageDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new H5PageDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5PageDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only a new PhoneAPI from the outer helper.
   */
  private final class UserHomePageFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent {
    private UserHomePageFragmentSubcomponentImpl(UserHomePageFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UserHomePageFragment instance) {
      injectUserHomePageFragment(instance);
    }

    private UserHomePageFragment injectUserHomePageFragment(UserHomePageFragment instance) {
      UserHomePageFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  /**
   * Builder for UserHomePageFragment.
   */
  private final class UserHomePageFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent.Builder {
    private UserHomePageFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindPhoneUserHomePageFragment.UserHomePageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserHomePageFragment.class.getCanonicalName() + " must be set");
      }
      return new UserHomePageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserHomePageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the shared AppCacheInfo and a new AnimatorUtils.
   */
  private final class UserWorksPlayFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent {
    private UserWorksPlayFragmentSubcomponentImpl(UserWorksPlayFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UserWorksPlayFragment instance) {
      injectUserWorksPlayFragment(instance);
    }

    private UserWorksPlayFragment injectUserWorksPlayFragment(UserWorksPlayFragment instance) {
      UserWorksPlayFragment_MembersInjector.injectMAppCacheInfo(instance, provideXGPushInfoProvider.get());
      // AnimatorUtils is created here with new, so each fragment instance has its own.
      UserWorksPlayFragment_MembersInjector.injectMAnimatorUtils(instance, new AnimatorUtils());
      return instance;
    }
  }

  /**
   * Builder for UserWorksPlayFragment.
   */
  private final class UserWorksPlayFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent.Builder {
    private UserWorksPlayFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindUserWorksFragment.UserWorksPlayFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserWorksPlayFragment.class.getCanonicalName() + " must be set");
      }
      return new UserWorksPlayFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserWorksPlayFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only the three inherited BaseFragment fields; the fragment declares no injected fields
   * of its own in this wiring.
   */
  private final class RecommendFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent {

    private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecommendFragment recommendFragment) {
      injectRecommendFragment(recommendFragment);
    }

    /**
     * ApiResRepo, H5 base URL and UserRepo all come from cached providers and are shared with the
     * other BaseFragment subclasses.
     */
    private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Same three inherited fields as RecommendFragment.
   */
  private final class ChildSongFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent {

    private ChildSongFragmentSubcomponentImpl(ChildSongFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChildSongFragment childSongFragment) {
      injectChildSongFragment(childSongFragment);
    }

    private ChildSongFragment injectChildSongFragment(ChildSongFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Same inherited-field wiring as the other BaseFragment subclasses.
   */
  private final class KtvFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent {

    private KtvFragmentSubcomponentImpl(KtvFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(KtvFragment ktvFragment) {
      injectKtvFragment(ktvFragment);
    }

    private KtvFragment injectKtvFragment(KtvFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Only the BaseFragment fields are set.
   */
  private final class DanceFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent {

    private DanceFragmentSubcomponentImpl(DanceFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DanceFragment danceFragment) {
      injectDanceFragment(danceFragment);
    }

    private DanceFragment injectDanceFragment(DanceFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Only the BaseFragment fields are set, all from cached providers.
   */
  private final class ConcertFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent {

    private ConcertFragmentSubcomponentImpl(ConcertFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ConcertFragment concertFragment) {
      injectConcertFragment(concertFragment);
    }

    private ConcertFragment injectConcertFragment(ConcertFragment instance) {
      BaseFragment_MembersInjector.injectMApiResRepo(instance, apiResRepoProvider.get());
      BaseFragment_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      BaseFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Injects a new OrderAPI for the payment dialog.
   */
  private final class PayDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent {

    private PayDialogFragmentSubcomponentImpl(PayDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PayDialogFragment payDialogFragment) {
      injectPayDialogFragment(payDialogFragment);
    }

    private PayDialogFragment injectPayDialogFragment(PayDialogFragment instance) {
      PayDialogFragment_MembersInjector.injectMOrderAPI(instance, getOrderAPI());
      return instance;
    }

    /**
     * Builds a new OrderAPI from the order service, the shared AppCacheInfo, the user DAO and the
     * API scheduler on every call.
     */
    private OrderAPI getOrderAPI() {
      return OrderAPI_Factory.newOrderAPI(provideOrderServiceProvider.get(), provideXGPushInfoProvider.get(), provideUserDaoProvider.get(), provideApiSchedulerProvider.get());
    }
  }

  /**
   * Sets a new PhoneAPI from the outer helper.
   */
  private final class FansFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent {

    private FansFragmentSubcomponentImpl(FansFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FansFragment fansFragment) {
      injectFansFragment(fansFragment);
    }

    private FansFragment injectFansFragment(FansFragment instance) {
      FansFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  /**
   * Sets a new PhoneAPI, as FansFragment does.
   */
  private final class WorksGiftFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent {

    private WorksGiftFragmentSubcomponentImpl(WorksGiftFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(WorksGiftFragment worksGiftFragment) {
      injectWorksGiftFragment(worksGiftFragment);
    }

    private WorksGiftFragment injectWorksGiftFragment(WorksGiftFragment instance) {
      WorksGiftFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      return instance;
    }
  }

  /**
   * Injects six fields: the channel id, a new RecommendAPI, a new UserPointAPI, and the cached
   * UserRepo, StatsRepo and UserPointRepo.
   */
  private final class BackRecommendDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent {

    private BackRecommendDialogFragmentSubcomponentImpl(
        BackRecommendDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BackRecommendDialogFragment backRecommendDialogFragment) {
      injectBackRecommendDialogFragment(backRecommendDialogFragment);
    }

    private BackRecommendDialogFragment injectBackRecommendDialogFragment(
        BackRecommendDialogFragment instance) {
      BackRecommendDialogFragment_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      BackRecommendDialogFragment_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      // The UserPointAPI comes from the outer getUserPointAPI(). It is a different object from the
      // one inside the UserPointRepo injected three lines below.
      BackRecommendDialogFragment_MembersInjector.injectMUserPointAPI(instance, getUserPointAPI());
      BackRecommendDialogFragment_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      BackRecommendDialogFragment_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      BackRecommendDialogFragment_MembersInjector.injectMPointRepo(instance, userPointRepoProvider.get());
      return instance;
    }

    /**
     * A local helper; no method outside this subcomponent calls it.
     */
    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }
  }

  /**
   * Injects a new OpusManager built by this subcomponent's own helpers.
   */
  private final class ScoreDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent {

    private ScoreDialogFragmentSubcomponentImpl(ScoreDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ScoreDialogFragment scoreDialogFragment) {
      injectScoreDialogFragment(scoreDialogFragment);
    }

    private ScoreDialogFragment injectScoreDialogFragment(ScoreDialogFragment instance) {
      ScoreDialogFragment_MembersInjector.injectMOpusManager(instance, getOpusManager());
      return instance;
    }

    /**
     * Same inputs as the other OpusManager helpers: a new OpusAPI, the opus cache dir, a new
     * PhoneAPI and the two cached repos.
     */
    private OpusManager getOpusManager() {
      return new OpusManager(getOpusAPI(), provideOpusCacheDirProvider.get(), getPhoneAPI(), userRepoProvider.get(), mcUserRepoProvider.get());
    }

    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }
  }

  /**
   * Injects a new UpgradeManager.
   */
  private final class UpgradeDialogFragmentSubcomponentImpl implements
      FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent {

    private UpgradeDialogFragmentSubcomponentImpl(UpgradeDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UpgradeDialogFragment upgradeDialogFragment) {
      injectUpgradeDialogFragment(upgradeDialogFragment);
    }

    private UpgradeDialogFragment injectUpgradeDialogFragment(UpgradeDialogFragment instance) {
      UpgradeDialogFragment_MembersInjector.injectMUpgradeManager(instance, getUpgradeManager());
      return instance;
    }

    /**
     * Built from the cached UpgradeAPI, the client, the general cache dir, the app version and the
     * channel id. The two Strings are adjacent, so swapping them still compiles.
     */
    private UpgradeManager getUpgradeManager() {
      return UpgradeManager_Factory.newUpgradeManager(upgradeAPIProvider.get(), provideOkhttpClientProvider.get(), provideCacheDirProvider.get(), provideAppVersionProvider.get(), provideChannelIdProvider.get());
    }
  }

  /**
   * Builder for RecommendFragment.
   */
  private final class RecommendFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent.Builder {
    private RecommendFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindRecommendFragment.RecommendFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecommendFragment.class.getCanonicalName() + " must be set");
      }
      return new RecommendFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecommendFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for KtvFragment.
   */
  private final class KtvFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent.Builder {
    private KtvFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindKtvFragment.KtvFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(KtvFragment.class.getCanonicalName() + " must be set");
      }
      return new KtvFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KtvFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for ChildSongFragment.
   */
  private final class ChildSongFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent.Builder {
    private ChildSongFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindChildSongFragment.ChildSongFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChildSongFragment.class.getCanonicalName() + " must be set");
      }
      return new ChildSongFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChildSongFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for DanceFragment.
   */
  private final class DanceFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent.Builder {
    private DanceFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindDanceFragment.DanceFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DanceFragment.class.getCanonicalName() + " must be set");
      }
      return new DanceFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DanceFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for ConcertFragment.
   */
  private final class ConcertFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent.Builder {
    private ConcertFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindConcertFragment.ConcertFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConcertFragment.class.getCanonicalName() + " must be set");
      }
      return new ConcertFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConcertFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for PayDialogFragment.
   */
  private final class PayDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent.Builder {
    private PayDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindPayDialogFragment.PayDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new PayDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for FansFragment.
   */
  private final class FansFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent.Builder {
    private FansFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindFansFragment.FansFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FansFragment.class.getCanonicalName() + " must be set");
      }
      return new FansFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FansFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for WorksGiftFragment.
   */
  private final class WorksGiftFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent.Builder {
    private WorksGiftFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindWorksGiftFragment.WorksGiftFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorksGiftFragment.class.getCanonicalName() + " must be set");
      }
      return new WorksGiftFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorksGiftFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for BackRecommendDialogFragment.
   */
  private final class BackRecommendDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent.Builder {
    private BackRecommendDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindBackRecommendDialogFragment.BackRecommendDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BackRecommendDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new BackRecommendDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BackRecommendDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for ScoreDialogFragment.
   */
  private final class ScoreDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent.Builder {
    private ScoreDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindScoreDialogFragment.ScoreDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScoreDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ScoreDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScoreDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builder for UpgradeDialogFragment.
   */
  private final class UpgradeDialogFragmentSubcomponentBuilder extends
      FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent.Builder {
    private UpgradeDialogFragment seedInstance;

    @Override
    public FragmentInjectorsModule_UpgradeDialogFragment.UpgradeDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpgradeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new UpgradeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects new SearchAPI and RecommendAPI instances, the cached MiniProgramAPI and UserRepo, the
   * device id, and a new AnimationUtils.
   */
  private final class SearchActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {}

    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(
          provideSearchServiceProvider.get(), provideChannelIdProvider.get());
    }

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
     * MiniProgramAPI is cached and depends on UserRepo, so the UserRepo it holds is the same one
     * injected into this activity.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      SearchActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      SearchActivity_MembersInjector.injectMMiniProgramAPI(instance, miniProgramAPIProvider.get());
      SearchActivity_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
      SearchActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      // AnimationUtils is constructed here with new, so it is never shared between activities.
      SearchActivity_MembersInjector.injectMAnimationUtils(instance, new AnimationUtils());
      return instance;
    }
  }

  /**
   * Builder for SearchActivity.
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds a CacheAudioManager, RecommendAPI, CacheManager and list-preview playback manager per
   * injection, and adds the cached MainAPI, UserRepo and StatsRepo.
   */
  private final class GalleryLayoutActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent {
    private GalleryLayoutActivitySubcomponentImpl(
        GalleryLayoutActivitySubcomponentBuilder builder) {}

    /**
     * A new CacheAudioManager per call, from the general cache dir and the shared client.
     */
    private CacheAudioManager getCacheAudioManager() {
      return new CacheAudioManager(provideCacheDirProvider.get(), provideOkhttpClientProvider.get());
    }

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(
          provideRecommendServiceProvider.get(),
          provideRecommend2ServiceProvider.get(),
          provideUserDaoProvider.get(),
          provideDeviceIdProvider.get(),
          provideApiSchedulerProvider.get());
    }

    private CacheManager getCacheManager() {
      return new CacheManager(
          provideOkhttpClientProvider.get(),
          provideMrcCacheDirProvider.get(),
          provideImageCacheDirProvider.get(),
          statisticsAPIProvider.get(),
          provideXGPushInfoProvider.get());
    }

    /**
     * Constructs the playback manager with the context and its own new CacheAudioManager, then
     * sets its cacheDir field. The field is assigned only after the constructor returns, so it is
     * not yet set while the constructor runs.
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
     * Sets the field inherited from the base playback manager to the general cache dir.
     */
    private ListPreviewPlaybackManager injectListPreviewPlaybackManager(
        ListPreviewPlaybackManager instance) {
      BasePlaybackManager_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      return instance;
    }

    private GalleryLayoutActivity injectGalleryLayoutActivity(GalleryLayoutActivity instance) {
      // getCacheAudioManager() runs twice in this method, here and inside
      // getListPreviewPlaybackManager(). The activity and its playback manager therefore hold two
      // separate CacheAudioManager objects.
      GalleryLayoutActivity_MembersInjector.injectMCacheAudioManager(instance, getCacheAudioManager());
      GalleryLayoutActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      GalleryLayoutActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      GalleryLayoutActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
      // The manager built here is fully injected before the activity receives it.
      GalleryLayoutActivity_MembersInjector.injectMPlaybackManager(
          instance, getListPreviewPlaybackManager());
      GalleryLayoutActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      GalleryLayoutActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for GalleryLayoutActivity.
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

  /**
   * Injects the H5 base URL, the cached UserRepo, McUserRepo and UserPointRepo, and a new
   * UserPointAPI.
   */
  private final class UserCenterActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent {
    private UserCenterActivitySubcomponentImpl(UserCenterActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserCenterActivity activity) {
      injectUserCenterActivity(activity);
    }

    private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
      UserCenterActivity_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      UserCenterActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      UserCenterActivity_MembersInjector.injectMMcUserRepo(instance, mcUserRepoProvider.get());
      UserCenterActivity_MembersInjector.injectMPointRepo(instance, userPointRepoProvider.get());
      // This subcomponent has no getUserPointAPI of its own, so it calls the outer helper
      // explicitly.
      UserCenterActivity_MembersInjector.injectMUserPointAPI(
          instance, DaggerAppComponent.this.getUserPointAPI());
      return instance;
    }
  }

  /**
   * Builder for UserCenterActivity.
   */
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

  /**
   * Injects the plain channel id and the shared UserRepo.
   */
  private final class H5PageActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent {
    private H5PageActivitySubcomponentImpl(H5PageActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(H5PageActivity activity) {
      injectH5PageActivity(activity);
    }

    private H5PageActivity injectH5PageActivity(H5PageActivity instance) {
      H5PageActivity_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      H5PageActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for H5PageActivity.
   */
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

  /**
   * Sets only the cached StatsRepo.
   */
  private final class CalendarOrderActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent {
    private CalendarOrderActivitySubcomponentImpl(
        CalendarOrderActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CalendarOrderActivity activity) {
      injectCalendarOrderActivity(activity);
    }

    private CalendarOrderActivity injectCalendarOrderActivity(CalendarOrderActivity instance) {
      CalendarOrderActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CalendarOrderActivity.
   */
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

  /**
   * Sets the cached MediaPlayerCenter, the only reader of that provider in this class.
   */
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
      // Every MediaCenterTestActivity instance receives the same center and, through it, the same
      // player.
      MediaCenterTestActivity_MembersInjector.injectMMediaPlayerCenter(
          instance, provideMediaPlayerCenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MediaCenterTestActivity.
   */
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

  /**
   * Sets only the cached McUserRepo.
   */
  private final class McWorksActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent {
    private McWorksActivitySubcomponentImpl(McWorksActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(McWorksActivity activity) {
      injectMcWorksActivity(activity);
    }

    private McWorksActivity injectMcWorksActivity(McWorksActivity instance) {
      McWorksActivity_MembersInjector.injectMMcUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for McWorksActivity.
   */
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

  /**
   * Injects the receiver with the cached UserRepo and MiniProgramAPI, the same objects the
   * activities receive.
   */
  private final class XGPushReceiverSubcomponentImpl
      implements ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent {
    private XGPushReceiverSubcomponentImpl(XGPushReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(XGPushReceiver receiver) {
      injectXGPushReceiver(receiver);
    }

    private XGPushReceiver injectXGPushReceiver(XGPushReceiver instance) {
      XGPushReceiver_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      XGPushReceiver_MembersInjector.injectMMiniProgramAPI(instance, miniProgramAPIProvider.get());
      return instance;
    }
  }

  /**
   * Builder for XGPushReceiver, the only receiver in the receiver map.
   */
  private final class XGPushReceiverSubcomponentBuilder
      extends ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent.Builder {
    private XGPushReceiver seedInstance;

    @Override
    public ReceiverInjectorsModule_BindXGPushReceiver.XGPushReceiverSubcomponent build() {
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

  /**
   * Sets the cached MainAPI on MediaService, the only service in the service map.
   */
  private final class MediaServiceSubcomponentImpl
      implements ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent {
    private MediaServiceSubcomponentImpl(MediaServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(MediaService service) {
      injectMediaService(service);
    }

    private MediaService injectMediaService(MediaService instance) {
      MediaService_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MediaService.
   */
  private final class MediaServiceSubcomponentBuilder
      extends ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent.Builder {
    private MediaService seedInstance;

    @Override
    public ActivityInjectorsModule_BindMediaService.MediaServiceSubcomponent build() {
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

  /**
   * Injects a new PhoneAPI and, into the field named mUserRepo, the cached McUserRepo.
   */
  private final class SendGiftFragmentSubcomponentImpl
      implements FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent {
    private SendGiftFragmentSubcomponentImpl(SendGiftFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SendGiftFragment fragment) {
      injectSendGiftFragment(fragment);
    }

    private SendGiftFragment injectSendGiftFragment(SendGiftFragment instance) {
      SendGiftFragment_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      SendGiftFragment_MembersInjector.injectMUserRepo(instance, mcUserRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SendGiftFragment.
   */
  private final class SendGiftFragmentSubcomponentBuilder
      extends FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent.Builder {
    private SendGiftFragment seedInstance;

    @Override
    public FragmentInjectorsModule_BindSendGiftFragment.SendGiftFragmentSubcomponent build() {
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

  /**
   * Builder for H5HQActivity; its Impl follows directly.
   */
  private final class H5HQActivitySubcomponentBuilder
      extends ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent.Builder {
    private H5HQActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            H5HQActivity.class.getCanonicalName() + " must be set");
      }
      return new H5HQActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5HQActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the H5 base URL.
   */
  private final class H5HQActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent {
    private H5HQActivitySubcomponentImpl(H5HQActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(H5HQActivity activity) {
      injectH5HQActivity(activity);
    }

    private H5HQActivity injectH5HQActivity(H5HQActivity instance) {
      // The qualified outer reference reads the same field an unqualified name would, since no
      // inner member shares that name.
      H5HQActivity_MembersInjector.injectH5BaseUrl(
          instance, DaggerAppComponent.this.provideH5BaseUrlProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ListPreviewActivity.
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

  /**
   * Same wiring as GalleryLayoutActivity: per-injection audio cache, recommend, cache and playback
   * managers, plus the cached MainAPI, UserRepo and StatsRepo.
   */
  private final class ListPreviewActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent {
    private ListPreviewActivitySubcomponentImpl(ListPreviewActivitySubcomponentBuilder builder) {}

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

    /**
     * The CacheAudioManager handed to the playback manager is built here and differs from the one
     * injected into the activity.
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
     * Gives the playback manager the general cache dir, not the opus one.
     */
    private ListPreviewPlaybackManager injectListPreviewPlaybackManager(
        ListPreviewPlaybackManager instance) {
      BasePlaybackManager_MembersInjector.injectCacheDir(
          instance, DaggerAppComponent.this.provideCacheDirProvider.get());
      return instance;
    }

    /**
     * Seven fields are set in order. Each helper call creates new objects, and each provider call
     * returns a cached one.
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
   * Builder for CircleListActivity.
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
   * Same dependencies as ListPreviewActivity, each helper again building new instances.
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

    /**
     * Constructor first, then field injection of cacheDir, as in the other list-preview
     * subcomponents.
     */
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

    /**
     * The playback manager and the activity again end up with two distinct CacheAudioManager
     * objects.
     */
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
   * Builder for NewListPreviewActivity.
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
   * Adds MiniProgramAPI, UserPointAPI and UserPointRepo to the list-preview dependencies.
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
     * Ten fields. The helpers create new RecommendAPI, UserPointAPI, CacheAudioManager,
     * CacheManager and playback-manager objects; the rest are cached.
     */
    private NewListPreviewActivity injectNewListPreviewActivity(NewListPreviewActivity instance) {
      NewListPreviewActivity_MembersInjector.injectMMainAPI(
          instance, mainAPIProvider.get());
      NewListPreviewActivity_MembersInjector.injectMRecommendAPI(
          instance, getRecommendAPI());
      NewListPreviewActivity_MembersInjector.injectMMiniProgramAPI(
          instance, miniProgramAPIProvider.get());
      // The UserPointAPI from the outer helper is separate from the one inside the UserPointRepo
      // set at the end of this method.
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
   * Builder for SongListDetailActivity.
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
   * Injects the cached MiniProgramAPI and UserRepo.
   */
  private final class SongListDetailActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent {
    private SongListDetailActivitySubcomponentImpl(SongListDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SongListDetailActivity activity) {
      injectSongListDetailActivity(activity);
    }

    private SongListDetailActivity injectSongListDetailActivity(SongListDetailActivity instance) {
      SongListDetailActivity_MembersInjector.injectMMiniProgramAPI(
          instance, miniProgramAPIProvider.get());
      SongListDetailActivity_MembersInjector.injectMUserRepo(
          instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SongListActivity.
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
   * Same two cached fields as SongListDetailActivity.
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
   * Builder for VoiceSearchActivity.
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

  /**
   * Sets a single new SearchAPI.
   */
  private final class VoiceSearchActivitySubcomponentImpl
      implements ActivityInjectorsModule_BindVoiceSearchActivity.VoiceSearchActivitySubcomponent {
    private VoiceSearchActivitySubcomponentImpl(VoiceSearchActivitySubcomponentBuilder builder) {}

    private SearchAPI getSearchAPI() {
      return SearchAPI_Factory.newSearchAPI(
          DaggerAppComponent.this.provideSearchServiceProvider.get(),
          DaggerAppComponent.this.provideChannelIdProvider.get());
    }

    @Override
    public void inject(VoiceSearchActivity activity) {
      injectVoiceSearchActivity(activity);
    }

    private VoiceSearchActivity injectVoiceSearchActivity(VoiceSearchActivity instance) {
      VoiceSearchActivity_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      return instance;
    }
  }

  /**
   * Builder for H5MainActivity.
   */
  private final class H5MainActivitySubcomponentBuilder extends ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.Builder {
    private H5MainActivity seedInstance;

    @Override
    public ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(H5MainActivity.class.getCanonicalName() + " must be set");
      }
      return new H5MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(H5MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects new OrderAPI and AccountAPI objects, the H5 base URL, the channel id and the cached
   * UserRepo.
   */
  private final class H5MainActivitySubcomponentImpl implements ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent {
    private H5MainActivitySubcomponentImpl(H5MainActivitySubcomponentBuilder builder) {


    }

    private OrderAPI getOrderAPI() {
      return OrderAPI_Factory.newOrderAPI(provideOrderServiceProvider.get(), provideXGPushInfoProvider.get(), provideUserDaoProvider.get(), provideApiSchedulerProvider.get());
    }

    @Override
    public void inject(H5MainActivity instance) {
      injectH5MainActivity(instance);
    }

    private H5MainActivity injectH5MainActivity(H5MainActivity instance) {
      // Both APIs are built per injection. The AccountAPI is distinct from the one held inside the
      // UserRepo injected a few lines below.
      H5MainActivity_MembersInjector.injectMOrderAPI(instance, getOrderAPI());
      H5MainActivity_MembersInjector.injectMAccountAPI(instance, getAccountAPI());
      // The base URL and channel id are both Strings, but they go through differently named
      // injector methods, which keeps them apart.
      H5MainActivity_MembersInjector.injectH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      H5MainActivity_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      H5MainActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PlaybackActivity.
   */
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

  /**
   * Injects a directory, the channel id, new CacheManager, RecommendAPI and CacheAudioManager
   * objects, and the cached MiniProgramAPI and UserRepo.
   */
  private final class PlaybackActivitySubcomponentImpl implements ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent {
    private PlaybackActivitySubcomponentImpl(PlaybackActivitySubcomponentBuilder builder) {


    }

    private CacheManager getCacheManager() {
      return new CacheManager(provideOkhttpClientProvider.get(), provideMrcCacheDirProvider.get(), provideImageCacheDirProvider.get(), statisticsAPIProvider.get(), provideXGPushInfoProvider.get());
    }

    private RecommendAPI getRecommendAPI() {
      return new RecommendAPI(provideRecommendServiceProvider.get(), provideRecommend2ServiceProvider.get(), provideUserDaoProvider.get(), provideDeviceIdProvider.get(), provideApiSchedulerProvider.get());
    }

    private CacheAudioManager getCacheAudioManager() {
      return new CacheAudioManager(provideCacheDirProvider.get(), provideOkhttpClientProvider.get());
    }

    @Override
    public void inject(PlaybackActivity instance) {
      injectPlaybackActivity(instance);
    }

    private PlaybackActivity injectPlaybackActivity(PlaybackActivity instance) {
      // The field named mCacheDir receives the opus cache directory, not the general cache dir the
      // playback managers get.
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

  /**
   * The widest activity wiring: twelve fields, including both channel ids and a new OpusManager,
   * SearchAPI and CacheManager.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {


    }

    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }

    /**
     * Uses this subcomponent's new OpusAPI and the outer getPhoneAPI(), so the splash screen gets
     * its own OpusManager.
     */
    private OpusManager getOpusManager() {
      return new OpusManager(getOpusAPI(), provideOpusCacheDirProvider.get(), getPhoneAPI(), userRepoProvider.get(), mcUserRepoProvider.get());
    }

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
     * MainAPI, AppCacheInfo, the ids, the app version, UserRepo, StatsRepo and the H5 URL come
     * from cached providers. The OpusManager, SearchAPI and CacheManager are built here.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      SplashActivity_MembersInjector.injectMOpusManager(instance, getOpusManager());
      SplashActivity_MembersInjector.injectMAppCacheInfo(instance, provideXGPushInfoProvider.get());
      SplashActivity_MembersInjector.injectMSearchAPI(instance, getSearchAPI());
      SplashActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
      SplashActivity_MembersInjector.injectMDeviceId(instance, provideDeviceIdProvider.get());
      // Derived and plain channel ids are distinct providers. Both are Strings, so only the
      // injector method names keep them apart.
      SplashActivity_MembersInjector.injectDeriveChannelId(instance, provideDeriveChannelIdProvider.get());
      SplashActivity_MembersInjector.injectChannelId(instance, provideChannelIdProvider.get());
      SplashActivity_MembersInjector.injectAppVersion(instance, provideAppVersionProvider.get());
      SplashActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      SplashActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      SplashActivity_MembersInjector.injectMH5BaseUrl(instance, provideH5BaseUrlProvider.get());
      return instance;
    }
  }

  /**
   * Builder for YidgqActivity.
   */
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

  /**
   * Sets a single new RecommendAPI.
   */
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

    private YidgqActivity injectYidgqActivity(YidgqActivity instance) {
      YidgqActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

  /**
   * Builder for PlaylistActivity.
   */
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

  /**
   * Injects the cached MainAPI and StatsRepo.
   */
  private final class PlaylistActivitySubcomponentImpl implements ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent {
    private PlaylistActivitySubcomponentImpl(PlaylistActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(PlaylistActivity instance) {
      injectPlaylistActivity(instance);
    }

    private PlaylistActivity injectPlaylistActivity(PlaylistActivity instance) {
      PlaylistActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      PlaylistActivity_MembersInjector.injectMStatsRepo(instance, statsRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SingerDetailActivity.
   */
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

  /**
   * Injects the cached MainAPI, MiniProgramAPI and UserRepo.
   */
  private final class SingerDetailActivitySubcomponentImpl implements ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent {
    private SingerDetailActivitySubcomponentImpl(SingerDetailActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SingerDetailActivity instance) {
      injectSingerDetailActivity(instance);
    }

    private SingerDetailActivity injectSingerDetailActivity(SingerDetailActivity instance) {
      SingerDetailActivity_MembersInjector.injectMMainAPI(instance, mainAPIProvider.get());
      SingerDetailActivity_MembersInjector.injectMMiniProgramAPI(instance, miniProgramAPIProvider.get());
      SingerDetailActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FavoriteActivity.
   */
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

  /**
   * Injects a new RecommendAPI and the cached UserRepo.
   */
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
   * Builder for UserActivity, bound under the Mine module method but keyed by UserActivity.class.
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

  /**
   * Injects a new PhoneAPI, a new OpusAPI and the cached UserRepo.
   */
  private final class UserActivitySubcomponentImpl implements ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent {
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {


    }

    private OpusAPI getOpusAPI() {
      return new OpusAPI(provideOpusServiceProvider.get());
    }

    @Override
    public void inject(UserActivity instance) {
      injectUserActivity(instance);
    }

    private UserActivity injectUserActivity(UserActivity instance) {
      UserActivity_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
      UserActivity_MembersInjector.injectMOpusAPI(instance, getOpusAPI());
      UserActivity_MembersInjector.injectMUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PlaybackHistoryActivity.
   */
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

  /**
   * Sets a single new RecommendAPI.
   */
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

    private PlaybackHistoryActivity injectPlaybackHistoryActivity(PlaybackHistoryActivity instance) {
      PlaybackHistoryActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
      return instance;
    }
  }

    /**
     * Static, so it holds no outer reference; it only gathers inputs and module instances for the
     * constructor, which reads them through the builder argument.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Module fields start null; build() fills any that are still null before constructing the
         * component.
         */
        private AppModule appModule;

        /**
         * Required input; build() throws if it was never set.
         */
        private Application application;

        private DataModule dataModule;

        private DatabaseModule databaseModule;

        private PhoneAPIModule phoneAPIModule;

        private SchedulersModule schedulersModule;

        private TvAPIModule tvAPIModule;

        /**
         * Rejects null immediately via checkNotNull, so a null Application fails here rather than
         * in build().
         */
        @Override
        public DaggerAppComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Fills every missing module with its no-arg constructor, checks the Application, then
         * constructs the component. Only application(...) sets a field in this class, so every
         * module here is always default-constructed.
         */
        @Override
        public AppComponent build() {
            if (phoneAPIModule == null) {
                this.phoneAPIModule = new PhoneAPIModule();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (tvAPIModule == null) {
                this.tvAPIModule = new TvAPIModule();
            }
            if (schedulersModule == null) {
                this.schedulersModule = new SchedulersModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // Checked after the modules are created but before the constructor, so a missing
            // Application fails before any provider exists.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The constructor runs both initialize steps, so the returned component is fully
            // wired.
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Builder for FeedBackActivity, whose module name is spelled Bin rather than Bind.
     */
    private final class FeedBackActivitySubcomponentBuilder extends ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.Builder {
        private FeedBackActivity seedInstance;

        @Override
        public void seedInstance(FeedBackActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FeedBackActivity.class.getCanonicalName() + " must be set");
            }
            return new FeedBackActivitySubcomponentImpl(this);
        }
    }

    /**
     * Injects the cached FeedbackAPI and UserRepo.
     */
    private final class FeedBackActivitySubcomponentImpl implements ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent {
        private FeedBackActivitySubcomponentImpl(FeedBackActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(FeedBackActivity activity) {
            injectFeedBackActivity(activity);
        }

        private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
            FeedBackActivity_MembersInjector.injectMFeedbackAPI(instance, DaggerAppComponent.this.feedbackAPIProvider.get());
            FeedBackActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            return instance;
        }
    }

    /**
     * Builder for MusicCalendarActivity.
     */
    private final class MusicCalendarActivitySubcomponentBuilder extends ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent.Builder {
        private MusicCalendarActivity seedInstance;

        @Override
        public void seedInstance(MusicCalendarActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MusicCalendarActivity.class.getCanonicalName() + " must be set");
            }
            return new MusicCalendarActivitySubcomponentImpl(this);
        }
    }

    /**
     * Sets only the cached CalendarAPI, the same object MainActivity receives.
     */
    private final class MusicCalendarActivitySubcomponentImpl implements ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent {
        private MusicCalendarActivitySubcomponentImpl(MusicCalendarActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(MusicCalendarActivity activity) {
            injectMusicCalendarActivity(activity);
        }

        private MusicCalendarActivity injectMusicCalendarActivity(MusicCalendarActivity instance) {
            MusicCalendarActivity_MembersInjector.injectMCalendarAPI(instance, DaggerAppComponent.this.calendarAPIProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PictorialActivity.
     */
    private final class PictorialActivitySubcomponentBuilder extends ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent.Builder {
        private PictorialActivity seedInstance;

        @Override
        public void seedInstance(PictorialActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PictorialActivity.class.getCanonicalName() + " must be set");
            }
            return new PictorialActivitySubcomponentImpl(this);
        }
    }

    /**
     * Injects StatsRepo, MainAPI and UserRepo from cached providers plus a new CacheManager.
     */
    private final class PictorialActivitySubcomponentImpl implements ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent {
        private PictorialActivitySubcomponentImpl(PictorialActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PictorialActivity activity) {
            injectPictorialActivity(activity);
        }

        private CacheManager getCacheManager() {
            return new CacheManager(
                    DaggerAppComponent.this.provideOkhttpClientProvider.get(),
                    DaggerAppComponent.this.provideMrcCacheDirProvider.get(),
                    DaggerAppComponent.this.provideImageCacheDirProvider.get(),
                    DaggerAppComponent.this.statisticsAPIProvider.get(),
                    DaggerAppComponent.this.provideXGPushInfoProvider.get());
        }

        private PictorialActivity injectPictorialActivity(PictorialActivity instance) {
            PictorialActivity_MembersInjector.injectMStatsRepo(instance, DaggerAppComponent.this.statsRepoProvider.get());
            PictorialActivity_MembersInjector.injectMMainAPI(instance, DaggerAppComponent.this.mainAPIProvider.get());
            PictorialActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
            PictorialActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            return instance;
        }
    }

    /**
     * Builder for ConcertActivity.
     */
    private final class ConcertActivitySubcomponentBuilder extends ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent.Builder {
        private ConcertActivity seedInstance;

        @Override
        public void seedInstance(ConcertActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ConcertActivity.class.getCanonicalName() + " must be set");
            }
            return new ConcertActivitySubcomponentImpl(this);
        }
    }

    /**
     * Uses ListPlaybackManager, not the list-preview manager the other playback screens use, and
     * adds the concert and user-point dependencies.
     */
    private final class ConcertActivitySubcomponentImpl implements ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent {
        private ConcertActivitySubcomponentImpl(ConcertActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ConcertActivity activity) {
            injectConcertActivity(activity);
        }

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

        /**
         * Built with the context and its own new CacheAudioManager, then given the general cache
         * dir through the base playback manager's injector.
         */
        private ListPlaybackManager getListPlaybackManager() {
            return injectListPlaybackManager(
                    ListPlaybackManager_Factory.newListPlaybackManager(
                            DaggerAppComponent.this.provideAppContextProvider.get(),
                            getCacheAudioManager()));
        }

        private ListPlaybackManager injectListPlaybackManager(ListPlaybackManager instance) {
            BasePlaybackManager_MembersInjector.injectCacheDir(instance, DaggerAppComponent.this.provideCacheDirProvider.get());
            return instance;
        }

        /**
         * Eight fields. The RecommendAPI, CacheAudioManager, playback manager and UserPointAPI are
         * created per injection; the rest are cached.
         */
        private ConcertActivity injectConcertActivity(ConcertActivity instance) {
            ConcertActivity_MembersInjector.injectMConcertAPI(instance, DaggerAppComponent.this.concertAPIProvider.get());
            ConcertActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
            ConcertActivity_MembersInjector.injectMCacheAudioManager(instance, getCacheAudioManager());
            ConcertActivity_MembersInjector.injectMPlaybackManager(instance, getListPlaybackManager());
            ConcertActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            ConcertActivity_MembersInjector.injectMStatsRepo(instance, DaggerAppComponent.this.statsRepoProvider.get());
            ConcertActivity_MembersInjector.injectMPointRepo(instance, DaggerAppComponent.this.userPointRepoProvider.get());
            // Calls the outer helper. This UserPointAPI is distinct from the one inside the
            // UserPointRepo set on the line above.
            ConcertActivity_MembersInjector.injectMUserPointAPI(instance, DaggerAppComponent.this.getUserPointAPI());
            return instance;
        }
    }

    /**
     * Builder for AlbumActivity.
     */
    private final class AlbumActivitySubcomponentBuilder extends ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent.Builder {
        private AlbumActivity seedInstance;

        @Override
        public void seedInstance(AlbumActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AlbumActivity.class.getCanonicalName() + " must be set");
            }
            return new AlbumActivitySubcomponentImpl(this);
        }
    }

    /**
     * Injects StatisticsAPI, AlbumAPI, StatsRepo and UserRepo from cached providers and a new
     * CacheManager.
     */
    private final class AlbumActivitySubcomponentImpl implements ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent {
        private AlbumActivitySubcomponentImpl(AlbumActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(AlbumActivity activity) {
            injectAlbumActivity(activity);
        }

        private CacheManager getCacheManager() {
            return new CacheManager(
                    DaggerAppComponent.this.provideOkhttpClientProvider.get(),
                    DaggerAppComponent.this.provideMrcCacheDirProvider.get(),
                    DaggerAppComponent.this.provideImageCacheDirProvider.get(),
                    DaggerAppComponent.this.statisticsAPIProvider.get(),
                    DaggerAppComponent.this.provideXGPushInfoProvider.get());
        }

        private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
            // This StatisticsAPI is the same cached object passed into the CacheManager built two
            // lines below.
            AlbumActivity_MembersInjector.injectMStatisticsAPI(instance, DaggerAppComponent.this.statisticsAPIProvider.get());
            AlbumActivity_MembersInjector.injectMAlbumAPI(instance, DaggerAppComponent.this.albumAPIProvider.get());
            AlbumActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
            AlbumActivity_MembersInjector.injectMStatsRepo(instance, DaggerAppComponent.this.statsRepoProvider.get());
            AlbumActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            return instance;
        }
    }

    /**
     * Builder for MainActivity, bound through the Contribute module method.
     */
    private final class MainActivitySubcomponentBuilder extends ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }
    }

    /**
     * Writes only fields declared in the base main activity, through
     * BaseMainActivity_MembersInjector.
     */
    private final class MainActivitySubcomponentImpl implements ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Builds a new UpgradeManager per injection around the shared UpgradeAPI, client, cache
         * dir, app version and channel id.
         */
        private UpgradeManager getUpgradeManager() {
            return UpgradeManager_Factory.newUpgradeManager(
                    DaggerAppComponent.this.upgradeAPIProvider.get(),
                    DaggerAppComponent.this.provideOkhttpClientProvider.get(),
                    DaggerAppComponent.this.provideCacheDirProvider.get(),
                    DaggerAppComponent.this.provideAppVersionProvider.get(),
                    DaggerAppComponent.this.provideChannelIdProvider.get());
        }

        /**
         * Shadows the outer getUserPointAPI with identical inputs; each call still builds a new
         * instance.
         */
        private UserPointAPI getUserPointAPI() {
            return new UserPointAPI(
                    DaggerAppComponent.this.provideUserSysyemServiceProvider.get(),
                    DaggerAppComponent.this.provideUserPointDaoProvider.get(),
                    DaggerAppComponent.this.provideApiSchedulerProvider.get());
        }

        /**
         * Eight fields. UpgradeManager and UserPointAPI are new; the H5 URL, AppCacheInfo, LogAPI,
         * CalendarAPI, UserRepo and UserPointRepo are cached.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseMainActivity_MembersInjector.injectH5BaseUrl(instance, DaggerAppComponent.this.provideH5BaseUrlProvider.get());
            BaseMainActivity_MembersInjector.injectMUpgradeManager(instance, getUpgradeManager());
            BaseMainActivity_MembersInjector.injectMAppCacheInfo(instance, DaggerAppComponent.this.provideXGPushInfoProvider.get());
            BaseMainActivity_MembersInjector.injectMLogAPI(instance, DaggerAppComponent.this.logAPIProvider.get());
            BaseMainActivity_MembersInjector.injectMCalendarAPI(instance, DaggerAppComponent.this.calendarAPIProvider.get());
            BaseMainActivity_MembersInjector.injectMUserPointAPI(instance, getUserPointAPI());
            BaseMainActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            BaseMainActivity_MembersInjector.injectMPointRepo(instance, DaggerAppComponent.this.userPointRepoProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PhoneUserActivity.
     */
    private final class PhoneUserActivitySubcomponentBuilder extends ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent.Builder {
        private PhoneUserActivity seedInstance;

        @Override
        public void seedInstance(PhoneUserActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PhoneUserActivity.class.getCanonicalName() + " must be set");
            }
            return new PhoneUserActivitySubcomponentImpl(this);
        }
    }

    /**
     * Sets a single PhoneAPI through its own helper.
     */
    private final class PhoneUserActivitySubcomponentImpl implements ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent {
        private PhoneUserActivitySubcomponentImpl(PhoneUserActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PhoneUserActivity activity) {
            injectPhoneUserActivity(activity);
        }

        /**
         * Shadows the outer getPhoneAPI with the same arguments in the same order, so the result
         * matches the outer helper: a new PhoneAPI per call.
         */
        private PhoneAPI getPhoneAPI() {
            return new PhoneAPI(
                    DaggerAppComponent.this.providePhoneServiceProvider.get(),
                    DaggerAppComponent.this.provideApiSchedulerProvider.get(),
                    DaggerAppComponent.this.provideMcUserDaoProvider.get());
        }

        private PhoneUserActivity injectPhoneUserActivity(PhoneUserActivity instance) {
            PhoneUserActivity_MembersInjector.injectMPhoneAPI(instance, getPhoneAPI());
            return instance;
        }
    }

    /**
     * Builder for SplashActivity; its Impl is defined earlier in the class.
     */
    private final class SplashActivitySubcomponentBuilder extends ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }
    }
}
