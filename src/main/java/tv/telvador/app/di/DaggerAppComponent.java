package tv.telvador.app.di;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import tv.telvador.data.api.account.AccountAPI_Factory;
import tv.telvador.data.api.account.IAccountService;
import tv.telvador.data.api.album.AlbumAPI;
import tv.telvador.data.api.album.IAlbumService;
import tv.telvador.data.api.calendar.CalendarAPI;
import tv.telvador.data.api.calendar.ICalendarService;
import tv.telvador.data.api.concert.ConcertAPI;
import tv.telvador.data.api.concert.IConcertService;
import tv.telvador.data.api.feedback.FeedbackAPI;
import tv.telvador.data.api.feedback.IFeedbackService;
import tv.telvador.data.api.log.LogAPI;
import tv.telvador.data.api.log.LogService;
import tv.telvador.data.api.maichang.IPhoneService;
import tv.telvador.data.api.maichang.PhoneAPI_Factory;
import tv.telvador.data.api.main.IMainService;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.mini_program.IMiniProgramService;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.api.opus.IOpusService;
import tv.telvador.data.api.order.IOrderService;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.search.ISearchService;
import tv.telvador.data.api.statistics.IStatisticsService;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.api.upgrade.IUpgradeService;
import tv.telvador.data.api.upgrade.UpgradeAPI;
import tv.telvador.data.api.usersystem.IUserPointService;
import tv.telvador.data.api.usersystem.UserPointAPI_Factory;
import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.database.api.ApiResDao;
import tv.telvador.data.database.stats.PageVisitDao;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.api.PhoneAPIModule_ProvidePhoneBaseUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideCollectRecommendUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideDataBaseUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideLogCollectUrlFactory;
import tv.telvador.data.di.api.TvAPIModule_ProvideUserPointUrlFactory;
import tv.telvador.data.repository.ApiResRepo;
import tv.telvador.data.repository.McUserRepo;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.playback.media.McExoPlayer2;
import tv.telvador.playback.media.MediaPlayerCenter;

/**
 * Root application component behind AppComponent. It holds one provider per binding, and every
 * field starts null until the constructor's two initialize steps assign it, so nothing here may be
 * read before construction finishes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Some fields are typed as the concrete factory class rather than Provider. Dagger factories
   * implement Provider, so callers can still treat them as providers.
   */
  private AccountAPI_Factory accountAPIProvider;

  private Provider<Application> applicationProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * The database and API schedulers are two bindings of the same Scheduler type, told apart only
   * by qualifier. Swapping them would move database work and network calls onto each other's
   * threads.
   */
  private Provider<Scheduler> provideDbSchedulerProvider;

  private Provider<UserPointDao> provideUserPointDaoProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;

  private Provider<Scheduler> provideApiSchedulerProvider;

  /**
   * Several cache directories are bound as plain File providers. As with the Strings, only the
   * qualifier keeps one directory from being injected in place of another.
   */
  private Provider<File> provideMrcCacheDirProvider;

  private TvAPIModule_ProvideUserPointUrlFactory provideUserPointUrlProvider;

  private UserPointAPI_Factory userPointAPIProvider;

  /**
   * The component holds two separate Retrofit bindings of the same type. The trailing 2 only keeps
   * the field names apart. Which services use which instance depends on how each service provider
   * is wired, not on the field name.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IAccountService> provideAccountServiceProvider;

  private Provider<McUserDao> provideMcUserDaoProvider;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<IPhoneService> providePhoneServiceProvider;

  private Provider<McUserRepo> mcUserRepoProvider;

  private PhoneAPI_Factory phoneAPIProvider;

  private Provider<ISearchService> provideSearchServiceProvider;

  private Provider<IConcertService> provideConcertServiceProvider;

  private TvAPIModule_ProvideDataBaseUrlFactory provideDataBaseUrlProvider;

  private Provider<IUserPointService> provideUserSysyemServiceProvider;

  private PhoneAPIModule_ProvidePhoneBaseUrlFactory providePhoneBaseUrlProvider;

  private Provider<ICalendarService> provideCalendarServiceProvider;

  private Provider<IOpusService> provideOpusServiceProvider;

  private Provider<IMainService> provideMainServiceProvider;

  private Provider<IRecommendService> provideRecommendServiceProvider;

  private Provider<IRecommend2Service> provideRecommend2ServiceProvider;

  private Provider<IMiniProgramService> provideMiniProgramServiceProvider;

  private Provider<IStatisticsService> provideDataCollectServiceProvider;

  private Provider<IFeedbackService> provideFeedBackServiceProvider;

  private Provider<MiniProgramAPI> miniProgramAPIProvider;

  private Provider<File> provideImageCacheDirProvider;

  private Provider<MainAPI> mainAPIProvider;

  private Provider<LogService> provideLogServiceProvider;

  private Provider<UserPointRepo> userPointRepoProvider;

  private Provider<CalendarAPI> calendarAPIProvider;

  private Provider<AlbumAPI> albumAPIProvider;

  private Provider<FeedbackAPI> feedbackAPIProvider;

  private TvAPIModule_ProvideCollectRecommendUrlFactory provideCollectRecommendUrlProvider;

  private Provider<StatisticsAPI> statisticsAPIProvider;

  private Provider<Boolean> provideDebugModeProvider;

  private TvAPIModule_ProvideLogCollectUrlFactory provideLogCollectUrlProvider;

  private Provider<LogAPI> logAPIProvider;

  private Provider<File> provideOpusCacheDirProvider;

  private Provider<ConcertAPI> concertAPIProvider;

  private Provider<IUpgradeService> provideUpgradeServiceProvider;

  private Provider<UpgradeAPI> upgradeAPIProvider;

  /**
   * These String providers share one type, so only their qualifiers and field names separate them.
   * A wrong hookup still compiles and silently passes the wrong text, such as a version string
   * where a channel id is expected.
   */
  private Provider<String> provideH5BaseUrlProvider;

  private Provider<String> provideDeriveChannelIdProvider;

  private Provider<String> provideDeviceModelProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<String> provideSysVersionProvider;

  private Provider<MediaPlayerCenter> provideMediaPlayerCenterProvider;

  private Provider<McExoPlayer2> provideMcExoPlayer2Provider;

  private Provider<IOrderService> provideOrderServiceProvider;

  private Provider<AppCacheInfo> provideXGPushInfoProvider;

  private Provider<File> provideCacheDirProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<ApiResDao> provideApiResDaoProvider;

  private Provider<ApiResRepo> apiResRepoProvider;

  private Provider<Integer> provdideVersionCodeProvider;

  private Provider<PageVisitDao> providePageVisitDaoProvider;

  private Provider<StatsRepo> statsRepoProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<IAlbumService> provideAlbumServiceProvider;

  private Provider<String> provideChannelIdProvider;

  /**
   * Each subcomponent builder provider serves one Activity, Fragment, Receiver or Service type.
   * Adding a new injectable screen needs a matching field here and a binding in the injector
   * modules. Without it, injecting that class finds no builder for it.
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
   * The constructor is private, so instances come only through builder(). Both initialize steps
   * must finish before the component is handed out. Keep their order, since the second step may
   * read providers assigned by the first.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Each call returns a new Builder, and each build creates a new component with its own provider
   * fields. Scoped instances such as the database or HTTP client are therefore not shared between
   * two components built this way.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }
}
