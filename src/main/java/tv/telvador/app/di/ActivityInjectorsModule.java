/*
 * Lists the Android screens, plus the media service, that receive their fields through Dagger's
 * Android support. Nothing here runs; Dagger reads each abstract method when it builds the graph.
 * From each method it builds a subcomponent that injects the returned type, and it files that
 * subcomponent's factory in a map keyed by the type's class. This module must be installed in a
 * component for any entry to take effect, and injecting a type that has no entry throws because no
 * factory is found. The ActivityInjectorsModule_ classes in this package spell out the same shape
 * for single types.
 */
package tv.telvador.app.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import tv.telvador.album.AlbumActivity;
import tv.telvador.app.SplashActivity;
import tv.telvador.app.voice_search.VoiceSearchActivity;
import tv.telvador.concert.ConcertActivity;
import tv.telvador.h5.H5HQActivity;
import tv.telvador.h5.H5MainActivity;
import tv.telvador.h5.H5PageActivity;
import tv.telvador.ktv.FavoriteActivity;
import tv.telvador.ktv.PlaybackHistoryActivity;
import tv.telvador.ktv.SongListActivity;
import tv.telvador.ktv.SongListDetailActivity;
import tv.telvador.ktv.search.SearchActivity;
import tv.telvador.ktv.singer.SingerDetailActivity;
import tv.telvador.ktv.yidgq.YidgqActivity;
import tv.telvador.main.MainActivity;
import tv.telvador.main.MediaService;
import tv.telvador.main.playlist.PlaylistActivity;
import tv.telvador.mocca.maichang.PhoneUserActivity;
import tv.telvador.mocca.maichang.mclogin.McWorksActivity;
import tv.telvador.music_calendar.CalendarOrderActivity;
import tv.telvador.music_calendar.MusicCalendarActivity;
import tv.telvador.pictorial.PictorialActivity;
import tv.telvador.playback.CircleListActivity;
import tv.telvador.playback.GalleryLayoutActivity;
import tv.telvador.playback.ListPreviewActivity;
import tv.telvador.playback.NewListPreviewActivity;
import tv.telvador.playback.PlaybackActivity;
import tv.telvador.setting.FeedBackActivity;
import tv.telvador.test.MediaCenterTestActivity;
import tv.telvador.user.UserActivity;
import tv.telvador.user.UserCenterActivity;

/**
 * The class is abstract and has only abstract methods, so it is never instantiated. Method names
 * matter only for naming what Dagger derives; the returned type decides the key.
 */
@Module
public abstract class ActivityInjectorsModule {

    /**
     * Because MainActivity is the returned type, its subcomponent is seeded with the MainActivity
     * instance, so bindings inside that subcomponent can depend on the activity itself.
     */
    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector
    abstract VoiceSearchActivity bindVoiceSearchActivity();

    @ContributesAndroidInjector
    abstract SongListActivity bindSongListActivity();

    @ContributesAndroidInjector
    abstract SearchActivity bindSearchActivity();

    @ContributesAndroidInjector
    abstract AlbumActivity bindAlbumActivity();

    /**
     * MediaService is a Service, so its factory lands in the Service-keyed map rather than the
     * Activity one, and only a Service dispatcher will find it.
     */
    @ContributesAndroidInjector
    abstract MediaService bindMediaService();

    @ContributesAndroidInjector
    abstract SongListDetailActivity bindSongListDetailActivity();
    @ContributesAndroidInjector
    abstract MediaCenterTestActivity bindMediaCenterTestActivity();
    @ContributesAndroidInjector
    abstract PlaylistActivity bindPlaylistActivity();
    @ContributesAndroidInjector
    abstract PlaybackActivity bindPlaybackActivity();
    @ContributesAndroidInjector
    abstract YidgqActivity bindYidgqActivity();
    @ContributesAndroidInjector
    abstract ListPreviewActivity bindListPreviewActivity();
    @ContributesAndroidInjector
    abstract FavoriteActivity bindFavoriteActivity();
    @ContributesAndroidInjector
    abstract PlaybackHistoryActivity bindPlaybackHistoryActivity();
    @ContributesAndroidInjector
    abstract SingerDetailActivity bindSingerDetailActivity();
    /**
     * The method name does not decide the key: the entry is keyed by UserActivity, the returned
     * type.
     */
    @ContributesAndroidInjector
    abstract UserActivity bindMineActivity();
    @ContributesAndroidInjector
    abstract UserCenterActivity bindUserCenterActivity();
    @ContributesAndroidInjector
    abstract GalleryLayoutActivity bindGalleryLayoutActivity();
    @ContributesAndroidInjector
    abstract CircleListActivity bindCircleListActivity();
    @ContributesAndroidInjector
    abstract NewListPreviewActivity bindNewListPreviewActivity();
    @ContributesAndroidInjector
    abstract FeedBackActivity binFeedBackActivity();
    @ContributesAndroidInjector
    abstract H5HQActivity bindH5HQActivity();
    @ContributesAndroidInjector
    abstract H5MainActivity bindH5MainActivity();
    @ContributesAndroidInjector
    abstract H5PageActivity bindH5PageActivity();
    @ContributesAndroidInjector
    abstract ConcertActivity bindConcertActivity();
    @ContributesAndroidInjector
    abstract PhoneUserActivity bindPhoneUserActivity();
    @ContributesAndroidInjector
    abstract McWorksActivity bindMcWorksActivity();
    @ContributesAndroidInjector
    abstract CalendarOrderActivity bindCalendarOrderActivity();
    @ContributesAndroidInjector
    abstract MusicCalendarActivity bindMusicCalendarActivity();
    /**
     * Adding a screen means adding one more method like this. Listing the same type twice would
     * put two map entries under one key, which Dagger rejects when building the graph.
     */
    @ContributesAndroidInjector
    abstract PictorialActivity bindPictorialActivity();
}
