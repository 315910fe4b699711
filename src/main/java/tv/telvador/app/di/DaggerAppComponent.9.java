package tv.telvador.app.di;
import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tv.telvador.album.AlbumActivity;
import tv.telvador.album.AlbumActivity_MembersInjector;
import tv.telvador.app.SplashActivity;
import tv.telvador.concert.ConcertActivity;
import tv.telvador.concert.ConcertActivity_MembersInjector;
import tv.telvador.data.api.album.AlbumAPI;
import tv.telvador.data.api.calendar.CalendarAPI;
import tv.telvador.data.api.concert.ConcertAPI;
import tv.telvador.data.api.feedback.FeedbackAPI;
import tv.telvador.data.api.log.LogAPI;
import tv.telvador.data.api.maichang.IPhoneService;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.main.MainAPI;
import tv.telvador.data.api.recommend.IRecommend2Service;
import tv.telvador.data.api.recommend.IRecommendService;
import tv.telvador.data.api.recommend.RecommendAPI;
import tv.telvador.data.api.statistics.StatisticsAPI;
import tv.telvador.data.api.upgrade.UpgradeAPI;
import tv.telvador.data.api.usersystem.IUserPointService;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.data.cache.CacheAudioManager;
import tv.telvador.data.cache.CacheManager;
import tv.telvador.data.database.user.McUserDao;
import tv.telvador.data.database.user.UserDao;
import tv.telvador.data.database.user.UserPointDao;
import tv.telvador.data.di.AppCacheInfo;
import tv.telvador.data.di.DataModule;
import tv.telvador.data.di.api.PhoneAPIModule;
import tv.telvador.data.di.api.TvAPIModule;
import tv.telvador.data.di.database.DatabaseModule;
import tv.telvador.data.di.schedulers.SchedulersModule;
import tv.telvador.data.repository.StatsRepo;
import tv.telvador.data.repository.UserPointRepo;
import tv.telvador.data.repository.UserRepo;
import tv.telvador.main.BaseMainActivity_MembersInjector;
import tv.telvador.main.MainActivity;
import tv.telvador.mocca.maichang.PhoneUserActivity;
import tv.telvador.mocca.maichang.PhoneUserActivity_MembersInjector;
import tv.telvador.music_calendar.MusicCalendarActivity;
import tv.telvador.music_calendar.MusicCalendarActivity_MembersInjector;
import tv.telvador.pictorial.PictorialActivity;
import tv.telvador.pictorial.PictorialActivity_MembersInjector;
import tv.telvador.playback.playbackmanager.impl.BasePlaybackManager_MembersInjector;
import tv.telvador.playback.playbackmanager.impl.ListPlaybackManager;
import tv.telvador.playback.playbackmanager.impl.ListPlaybackManager_Factory;
import tv.telvador.setting.FeedBackActivity;
import tv.telvador.setting.FeedBackActivity_MembersInjector;
import tv.telvador.upgrade.UpgradeManager;
import tv.telvador.upgrade.UpgradeManager_Factory;

/**
 * Implements AppComponent by holding one Provider per dependency and building each activity's
 * subcomponent from them. Every activity injection reads these providers, so each field must be
 * assigned before the first inject call; a provider left null fails with a NullPointerException
 * only when that activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Three providers here have type String (app version, channel id, device id) and a fourth is
     * further down (H5 base url). The compiler cannot catch two of them being swapped, so argument
     * order at each call site is the only guard.
     */
    private Provider<String> provideAppVersionProvider;
    private Provider<String> provideChannelIdProvider;
    private Provider<AppCacheInfo> provideXGPushInfoProvider;
    private Provider<LogAPI> logAPIProvider;
    private Provider<CalendarAPI> calendarAPIProvider;
    private Provider<IUserPointService> provideUserSysyemServiceProvider;
    private Provider<UserPointDao> provideUserPointDaoProvider;
    private Provider<Scheduler> provideApiSchedulerProvider;
    private Provider<String> provideDeviceIdProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<UserPointRepo> userPointRepoProvider;

    private Provider<UserDao> provideUserDaoProvider;
    private Provider<StatsRepo> statsRepoProvider;
    /**
     * The four File providers (image cache, mrc cache, general cache) share a type just like the
     * String ones. A mix-up still compiles and would send files to the wrong directory.
     */
    private Provider<File> provideImageCacheDirProvider;
    private Provider<File> provideMrcCacheDirProvider;
    private Provider<Context> provideAppContextProvider;
    private Provider<IRecommend2Service> provideRecommend2ServiceProvider;
    private Provider<IRecommendService> provideRecommendServiceProvider;
    private Provider<OkHttpClient> provideOkhttpClientProvider;
    private Provider<File> provideCacheDirProvider;
    private Provider<ConcertAPI> concertAPIProvider;
    private Provider<AlbumAPI> albumAPIProvider;
    private Provider<StatisticsAPI> statisticsAPIProvider;
    private Provider<MainAPI> mainAPIProvider;
    private Provider<FeedbackAPI> feedbackAPIProvider;
    private Provider<String> provideH5BaseUrlProvider;

    /**
     * Collects the modules and the Application before the component is built. Only the Application
     * is required; every module left unset is replaced with a default instance in build().
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;

        private Application application;

        private DataModule dataModule;

        private DatabaseModule databaseModule;

        private PhoneAPIModule phoneAPIModule;

        private SchedulersModule schedulersModule;

        private TvAPIModule tvAPIModule;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // A null Application is rejected here with a NullPointerException, so build() can only
            // see null when this setter was never called.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Modules get defaults before the Application check. A missing Application still fails
            // in build() even after these instances were created; they have no effect because they
            // are simply discarded.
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
            // Calling build() without application(...) fails here with IllegalStateException
            // instead of leaving a half-built component.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Every activity builder follows the same contract: seedInstance must be set with a non-null
     * activity before build(). Setting it twice keeps the last value.
     */
    private final class FeedBackActivitySubcomponentBuilder extends ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.Builder {
        private FeedBackActivity seedInstance;

        @Override
        public void seedInstance(FeedBackActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent build() {
            // The seed is checked but never passed on, because the Impl constructor ignores the
            // builder. Injection always goes to the activity handed to inject(), not to the seed.
            if (seedInstance == null) {
                throw new IllegalStateException(FeedBackActivity.class.getCanonicalName() + " must be set");
            }
            return new FeedBackActivitySubcomponentImpl(this);
        }
    }

    private final class FeedBackActivitySubcomponentImpl implements ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent {
        private FeedBackActivitySubcomponentImpl(FeedBackActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(FeedBackActivity activity) {
            injectFeedBackActivity(activity);
        }

        /**
         * Both fields are read from the outer component's providers at injection time. Injecting
         * the same activity twice sets both fields again.
         */
        private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
            FeedBackActivity_MembersInjector.injectMFeedbackAPI(instance, DaggerAppComponent.this.feedbackAPIProvider.get());
            FeedBackActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            return instance;
        }
    }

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

    private final class PictorialActivitySubcomponentImpl implements ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent {
        private PictorialActivitySubcomponentImpl(PictorialActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PictorialActivity activity) {
            injectPictorialActivity(activity);
        }

        /**
         * Each call makes a new CacheManager, so every injected PictorialActivity gets its own
         * instance. None is shared with AlbumActivity or with an earlier injection. The argument
         * order must stay: http client, mrc dir, image dir, statistics API, then AppCacheInfo. The
         * two File arguments are interchangeable to the compiler.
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
         * The CacheManager is built during injection, so its providers are resolved here, not when
         * the activity later uses it.
         */
        private PictorialActivity injectPictorialActivity(PictorialActivity instance) {
            PictorialActivity_MembersInjector.injectMStatsRepo(instance, DaggerAppComponent.this.statsRepoProvider.get());
            PictorialActivity_MembersInjector.injectMMainAPI(instance, DaggerAppComponent.this.mainAPIProvider.get());
            PictorialActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
            PictorialActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            return instance;
        }
    }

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

    private final class ConcertActivitySubcomponentImpl implements ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent {
        private ConcertActivitySubcomponentImpl(ConcertActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(ConcertActivity activity) {
            injectConcertActivity(activity);
        }

        /**
         * Builds a new RecommendAPI on every ConcertActivity injection. Device id is the only
         * String argument here, but it sits among providers of other types, so the order must
         * match the constructor.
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
         * Returns a new instance on each call. injectConcertActivity calls it twice, once directly
         * and once through getListPlaybackManager, so the activity's mCacheAudioManager and the
         * playback manager's audio manager are two separate objects.
         */
        private CacheAudioManager getCacheAudioManager() {
            return new CacheAudioManager(
                    DaggerAppComponent.this.provideCacheDirProvider.get(),
                    DaggerAppComponent.this.provideOkhttpClientProvider.get());
        }

        /**
         * Construction comes first and field injection second. Inside the ListPlaybackManager
         * constructor the injected cache dir has not been set yet.
         */
        private ListPlaybackManager getListPlaybackManager() {
            return injectListPlaybackManager(
                    ListPlaybackManager_Factory.newListPlaybackManager(
                            DaggerAppComponent.this.provideAppContextProvider.get(),
                            getCacheAudioManager()));
        }

        private ListPlaybackManager injectListPlaybackManager(ListPlaybackManager instance) {
            // Sets the cache dir declared on the base playback manager after construction. Any
            // code in the constructor that reads it sees the field's initial value.
            BasePlaybackManager_MembersInjector.injectCacheDir(instance, DaggerAppComponent.this.provideCacheDirProvider.get());
            return instance;
        }

        /**
         * Order matters only for the side effects of the provider calls. Every get() runs during
         * this method, so a provider that fails aborts the injection partway, leaving the fields
         * before it set and those after it unset.
         */
        private ConcertActivity injectConcertActivity(ConcertActivity instance) {
            ConcertActivity_MembersInjector.injectMConcertAPI(instance, DaggerAppComponent.this.concertAPIProvider.get());
            ConcertActivity_MembersInjector.injectMRecommendAPI(instance, getRecommendAPI());
            ConcertActivity_MembersInjector.injectMCacheAudioManager(instance, getCacheAudioManager());
            ConcertActivity_MembersInjector.injectMPlaybackManager(instance, getListPlaybackManager());
            ConcertActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            ConcertActivity_MembersInjector.injectMStatsRepo(instance, DaggerAppComponent.this.statsRepoProvider.get());
            ConcertActivity_MembersInjector.injectMPointRepo(instance, DaggerAppComponent.this.userPointRepoProvider.get());
            ConcertActivity_MembersInjector.injectMUserPointAPI(instance, DaggerAppComponent.this.getUserPointAPI());
            return instance;
        }
    }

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

    private final class AlbumActivitySubcomponentImpl implements ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent {
        private AlbumActivitySubcomponentImpl(AlbumActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(AlbumActivity activity) {
            injectAlbumActivity(activity);
        }

        /**
         * Same construction as in the Pictorial subcomponent, with a new CacheManager per
         * AlbumActivity injection. Both copies have to be kept in step when the CacheManager
         * constructor changes.
         */
        private CacheManager getCacheManager() {
            return new CacheManager(
                    DaggerAppComponent.this.provideOkhttpClientProvider.get(),
                    DaggerAppComponent.this.provideMrcCacheDirProvider.get(),
                    DaggerAppComponent.this.provideImageCacheDirProvider.get(),
                    DaggerAppComponent.this.statisticsAPIProvider.get(),
                    DaggerAppComponent.this.provideXGPushInfoProvider.get());
        }

        private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
            // statisticsAPIProvider is read twice for this activity: once here and once inside
            // getCacheManager. Whether both reads return the same object depends on how the
            // provider is scoped.
            AlbumActivity_MembersInjector.injectMStatisticsAPI(instance, DaggerAppComponent.this.statisticsAPIProvider.get());
            AlbumActivity_MembersInjector.injectMAlbumAPI(instance, DaggerAppComponent.this.albumAPIProvider.get());
            AlbumActivity_MembersInjector.injectMCacheManager(instance, getCacheManager());
            AlbumActivity_MembersInjector.injectMStatsRepo(instance, DaggerAppComponent.this.statsRepoProvider.get());
            AlbumActivity_MembersInjector.injectMUserRepo(instance, DaggerAppComponent.this.userRepoProvider.get());
            return instance;
        }
    }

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

    private final class MainActivitySubcomponentImpl implements ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Makes a new UpgradeManager per MainActivity injection. App version comes before channel
         * id, and both are Strings, so swapping them would still compile.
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
         * This UserPointAPI lives only in the MainActivity subcomponent and a new one is made on
         * each injection. It is not the instance ConcertActivity receives.
         */
        private UserPointAPI getUserPointAPI() {
            return new UserPointAPI(
                    DaggerAppComponent.this.provideUserSysyemServiceProvider.get(),
                    DaggerAppComponent.this.provideUserPointDaoProvider.get(),
                    DaggerAppComponent.this.provideApiSchedulerProvider.get());
        }

        /**
         * The fields live on the base main activity, so they go through
         * BaseMainActivity_MembersInjector and not through a MainActivity-specific injector.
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

    private final class PhoneUserActivitySubcomponentImpl implements ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent {
        private PhoneUserActivitySubcomponentImpl(PhoneUserActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PhoneUserActivity activity) {
            injectPhoneUserActivity(activity);
        }

        /**
         * A new PhoneAPI is built for each PhoneUserActivity injection. The scheduler comes before
         * the dao, matching the constructor's order, which differs from UserPointAPI's.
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
     * Same seed contract as the other activity builders: build() throws IllegalStateException
     * unless a non-null SplashActivity was seeded.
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
