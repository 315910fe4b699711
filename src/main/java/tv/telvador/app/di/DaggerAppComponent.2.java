package tv.telvador.app.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import tv.telvador.album.AlbumActivity;
import tv.telvador.app.SplashActivity;
import tv.telvador.app.voice_search.VoiceSearchActivity;
import tv.telvador.app.xg_push.XGPushReceiver;
import tv.telvador.concert.ConcertActivity;
import tv.telvador.data.api.account.AccountAPI;
import tv.telvador.data.api.maichang.PhoneAPI;
import tv.telvador.data.api.usersystem.UserPointAPI;
import tv.telvador.h5.H5HQActivity;
import tv.telvador.h5.H5MainActivity;
import tv.telvador.h5.H5PageActivity;
import tv.telvador.h5.H5PageDialogFragment;
import tv.telvador.h5.PayDialogFragment;
import tv.telvador.ktv.FavoriteActivity;
import tv.telvador.ktv.PlaybackHistoryActivity;
import tv.telvador.ktv.SongListActivity;
import tv.telvador.ktv.SongListDetailActivity;
import tv.telvador.ktv.search.SearchActivity;
import tv.telvador.ktv.singer.SingerDetailActivity;
import tv.telvador.ktv.widget.MiniProgramQRCodeDialogFragment;
import tv.telvador.ktv.yidgq.YidgqActivity;
import tv.telvador.main.MainActivity;
import tv.telvador.main.MediaService;
import tv.telvador.main.fragment.ChildSongFragment;
import tv.telvador.main.fragment.ConcertFragment;
import tv.telvador.main.fragment.DanceFragment;
import tv.telvador.main.fragment.HaoSYFragment;
import tv.telvador.main.fragment.KtvFragment;
import tv.telvador.main.fragment.RecommendFragment;
import tv.telvador.main.playlist.PlaylistActivity;
import tv.telvador.mocca.maichang.PhoneUserActivity;
import tv.telvador.mocca.maichang.homepage.UserHomePageFragment;
import tv.telvador.mocca.maichang.mclogin.McLoginDialogFragment;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity;
import tv.telvador.mocca.maichang.works_play.UserWorksPlayFragment;
import tv.telvador.mocca.maichang.works_play.fans.FansFragment;
import tv.telvador.mocca.maichang.works_play.gift.SendGiftFragment;
import tv.telvador.mocca.maichang.works_play.works_gift.WorksGiftFragment;
import tv.telvador.music_calendar.CalendarOrderActivity;
import tv.telvador.music_calendar.MusicCalendarActivity;
import tv.telvador.pictorial.PictorialActivity;
import tv.telvador.playback.CircleListActivity;
import tv.telvador.playback.GalleryLayoutActivity;
import tv.telvador.playback.ListPreviewActivity;
import tv.telvador.playback.NewListPreviewActivity;
import tv.telvador.playback.PlaybackActivity;
import tv.telvador.playback.dialog.BackRecommendDialogFragment;
import tv.telvador.playback.dialog.RecordPlaybackDialogFragment;
import tv.telvador.playback.dialog.ScoreDialogFragment;
import tv.telvador.playback.diangt.DiangtT9Fragment;
import tv.telvador.playback.diangt.SingerDetailsFragment;
import tv.telvador.playback.fragment.AudioFragment;
import tv.telvador.playback.playback_controller.KtvControlsFragment;
import tv.telvador.playback.playback_controller.NormalControlsFragment;
import tv.telvador.setting.FeedBackActivity;
import tv.telvador.test.MediaCenterTestActivity;
import tv.telvador.upgrade.UpgradeDialogFragment;
import tv.telvador.user.MembershipTransferFragment;
import tv.telvador.user.UserActivity;
import tv.telvador.user.UserCenterActivity;
import tv.telvador.user.WeChatLoginFragment;

/**
 * Implements AppComponent and routes member injection for activities, support fragments, one
 * receiver and one service through per-type dispatching injectors. Every injectable class must
 * appear as a key in its type's map, or its injection fails at runtime.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider per injectable activity. Each builder creates that activity's subcomponent only
     * when the activity is injected, which keeps setup of this component cheap.
     */
    private Provider<ActivityInjectorsModule_BindAlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindCalendarOrderActivity.CalendarOrderActivitySubcomponent.Builder> calendarOrderActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindCircleListActivity.CircleListActivitySubcomponent.Builder> circleListActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindConcertActivity.ConcertActivitySubcomponent.Builder> concertActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindFavoriteActivity.FavoriteActivitySubcomponent.Builder> favoriteActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BinFeedBackActivity.FeedBackActivitySubcomponent.Builder> feedBackActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindGalleryLayoutActivity.GalleryLayoutActivitySubcomponent.Builder> galleryLayoutActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindH5HQActivity.H5HQActivitySubcomponent.Builder> h5HQActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindH5MainActivity.H5MainActivitySubcomponent.Builder> h5MainActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindH5PageActivity.H5PageActivitySubcomponent.Builder> h5PageActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindListPreviewActivity.ListPreviewActivitySubcomponent.Builder> listPreviewActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindMcWorksActivity.McWorksActivitySubcomponent.Builder> mcWorksActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindMediaCenterTestActivity.MediaCenterTestActivitySubcomponent.Builder> mediaCenterTestActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindMusicCalendarActivity.MusicCalendarActivitySubcomponent.Builder> musicCalendarActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindNewListPreviewActivity.NewListPreviewActivitySubcomponent.Builder> newListPreviewActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindPhoneUserActivity.PhoneUserActivitySubcomponent.Builder> phoneUserActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindPictorialActivity.PictorialActivitySubcomponent.Builder> pictorialActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindPlaybackActivity.PlaybackActivitySubcomponent.Builder> playbackActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindPlaybackHistoryActivity.PlaybackHistoryActivitySubcomponent.Builder> playbackHistoryActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindPlaylistActivity.PlaylistActivitySubcomponent.Builder> playlistActivitySubcomponentBuilderProvider;
    /**
     * The only field in this list that is not a subcomponent builder. The same Scheduler provider
     * is passed to UserPointAPI, PhoneAPI and AccountAPI, so changing it affects all three.
     */
    private Provider<Scheduler> provideApiSchedulerProvider;
    private Provider<ActivityInjectorsModule_BindSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindSingerDetailActivity.SingerDetailActivitySubcomponent.Builder> singerDetailActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindSongListActivity.SongListActivitySubcomponent.Builder> songListActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindSongListDetailActivity.SongListDetailActivitySubcomponent.Builder> songListDetailActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    /**
     * This field's provider comes from ActivityInjectorsModule_BindMineActivity but serves
     * UserActivity, which is the key it is registered under in the activity map.
     */
    private Provider<ActivityInjectorsModule_BindMineActivity.UserActivitySubcomponent.Builder> userActivitySubcomponentBuilderProvider;
    private Provider<ActivityInjectorsModule_BindUserCenterActivity.UserCenterActivitySubcomponent.Builder> userCenterActivitySubcomponentBuilderProvider;

    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        // Maps each activity class to the provider of its subcomponent builder, and the
        // dispatching injector looks an activity up by its exact runtime class. A subclass of a
        // listed activity therefore finds no entry unless it is added itself. The raw (Provider)
        // casts are needed because Java generics are invariant: a Provider of a specific Builder
        // type is not a Provider of AndroidInjector.Factory<? extends Activity>, even though each
        // builder acts as that factory. The size hint 30 matches the 30 put calls below, so keep
        // the two in step when adding or removing an activity. Each key may appear only once.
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

    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        // A new map and a new dispatching injector are built on every call; nothing here caches
        // them. Because the map holds providers rather than builders, a subcomponent builder is
        // only obtained when an instance of that exact class is injected. A class that is not a
        // key causes the dispatching injector to reject the injection instead of skipping it.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());

    }

    private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
    getMapOfClassOfAndProviderOfFactoryOf2() {
        // singletonMap gives an immutable map with exactly one entry, so XGPushReceiver is the
        // only broadcast receiver that can be injected. Registering a second receiver means
        // replacing this with a map builder, as the activity map does.
        return Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>singletonMap(XGPushReceiver.class, (Provider) xGPushReceiverSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // This injector covers android.app.Fragment and has no entries, so any attempt to inject a
        // framework fragment through it fails. Every injectable fragment in this component is
        // registered through the support-library map instead.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());

    }

    private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
    getMapOfClassOfAndProviderOfFactoryOf3() {
        // MediaService is the only injectable service. singletonMap is immutable, so adding
        // another service needs a different map here.
        return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(MediaService.class, (Provider) mediaServiceSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());

    }

    private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
        // No content provider is registered, so injecting any ContentProvider through this
        // injector fails in the same way as the empty framework-fragment case.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());

    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf4() {
        // Same pattern as the activity map, but for support-library fragments only. The size hint
        // 26 matches the 26 put calls. A fragment extending android.app.Fragment instead of the
        // support class will not be found here, because framework fragments go through a separate
        // injector whose map is empty.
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

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());

    }

    private UserPointAPI getUserPointAPI() {
        // Returns a new UserPointAPI on every call. Each dependency is fetched through get() at
        // call time, so whether callers share those instances depends on each provider's scope,
        // not on this method. Argument order must match the UserPointAPI constructor.
        return new UserPointAPI(provideUserSysyemServiceProvider.get(), provideUserPointDaoProvider.get(), provideApiSchedulerProvider.get());
    }

    private PhoneAPI getPhoneAPI() {
        // The scheduler is the second argument here but the third in UserPointAPI, so follow each
        // constructor's own order rather than copying between these methods.
        return new PhoneAPI(providePhoneServiceProvider.get(), provideApiSchedulerProvider.get(), provideMcUserDaoProvider.get());
    }

    private AccountAPI getAccountAPI() {
        // Builds a fresh AccountAPI on each call from six providers. The device and system values
        // are read through get() at this moment, so a provider that is not scoped can yield a
        // different value per instance. Keep the argument order exactly as the AccountAPI
        // constructor declares it.
        return new AccountAPI(provideAccountServiceProvider.get(), provideDeviceIdProvider.get(), provideUserDaoProvider.get(), provideApiSchedulerProvider.get(), provideDeviceModelProvider.get(), provideSysVersionProvider.get());

    }
}
