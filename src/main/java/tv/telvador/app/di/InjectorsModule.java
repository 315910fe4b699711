/*
 * Lists the activities and fragments, plus XGPushReceiver, that Dagger's Android support must be
 * able to inject. Dagger turns each @ContributesAndroidInjector method into a module holding a
 * subcomponent and an injector factory keyed by the method's return type, like the
 * InjectorsModule_Bind... classes in this package. The return type decides what becomes
 * injectable; the method name only sets the derived module's name. None of these methods is called
 * at runtime, and a request to inject a class not listed here fails, because no factory is keyed
 * to it.
 */
package tv.telvador.app.di;

import dagger.android.ContributesAndroidInjector;

import tv.telvador.album.AlbumActivity;
import tv.telvador.app.SplashActivity;
import tv.telvador.app.xg_push.XGPushReceiver;
import tv.telvador.concert.ConcertActivity;
import tv.telvador.h5.H5ActivityDialogFragment;
import tv.telvador.h5.H5MainActivity;
import tv.telvador.h5.PayDialogFragment;
import tv.telvador.ktv.FavoriteActivity;
import tv.telvador.ktv.PlaybackHistoryActivity;
import tv.telvador.ktv.search.rmtj.SearchRecommendFragment;
import tv.telvador.ktv.search.search_result.SearchResultFragment;
import tv.telvador.ktv.search.search_result.SearchSongDetailFragment;
import tv.telvador.ktv.singer.SingerDetailActivity;
import tv.telvador.ktv.yidgq.YidgqActivity;
import tv.telvador.main.MainActivity;
import tv.telvador.main.fragment.ChildSongFragment;
import tv.telvador.main.fragment.ConcertFragment;
import tv.telvador.main.fragment.DanceFragment;
import tv.telvador.main.fragment.HaoSYFragment;
import tv.telvador.main.fragment.KtvFragment;
import tv.telvador.main.fragment.RecommendFragment;
import tv.telvador.main.playlist.PlaylistActivity;
import tv.telvador.music_calendar.MusicCalendarActivity;
import tv.telvador.phone.homepage.UserHomePageFragment;
import tv.telvador.phone.rank.user.UserRankActivity;
import tv.telvador.phone.works_play.UserWorksPlayFragment;
import tv.telvador.playback.OrderDialogFragment;
import tv.telvador.playback.PlaybackActivity;
import tv.telvador.playback.dialog.ScoreDialogFragment;
import tv.telvador.playback.diangt.DiangtT9Fragment;
import tv.telvador.playback.diangt.SingerDetailsFragment;
import tv.telvador.setting.FeedBackActivity;
import tv.telvador.tv_user.UserActivity;
import tv.telvador.tv_user.UserLoginFragment;
import tv.telvador.upgrade.UpgradeDialogFragment;

/**
 * The class is abstract and package-private because Dagger reads only the annotated method
 * signatures; it is never instantiated.
 */
@dagger.Module
abstract class InjectorsModule {
    /**
     * The derived module is named from the method with its first letter capitalized, so
     * bindSplashActivity yields InjectorsModule_BindSplashActivity.
     */
    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract H5MainActivity bindH5MainActivity();

    @ContributesAndroidInjector
    abstract PlaybackActivity bindPlaybackActivity();

    /**
     * Activities and fragments land in separate injector maps, chosen by each returned class's
     * base type; FeedBackActivity gets an ActivityKey, while ChildSongFragment gets the support
     * FragmentKey.
     */
    @ContributesAndroidInjector
    abstract ScoreDialogFragment bindScoreDialogFragment();

    @ContributesAndroidInjector
    abstract DiangtT9Fragment bindDiangtT9Fragment();

    @ContributesAndroidInjector
    abstract PayDialogFragment bindPayDialogFragment();

    @ContributesAndroidInjector
    abstract SingerDetailsFragment bindSingerDetailsFragment();

    @ContributesAndroidInjector
    abstract YidgqActivity bindYidgqActivity();

    @ContributesAndroidInjector
    abstract PlaylistActivity bindPlaylistActivity();

    @ContributesAndroidInjector
    abstract FavoriteActivity bindFavoriteActivity();

    @ContributesAndroidInjector
    abstract PlaybackHistoryActivity bindPlaybackHistoryActivity();

    @ContributesAndroidInjector
    abstract SearchRecommendFragment bindSearchRecommendFragment();

    @ContributesAndroidInjector
    abstract SearchResultFragment bindSearchResultFragment();

    @ContributesAndroidInjector
    abstract SearchSongDetailFragment bindSearchSongDetailFragment();

    @ContributesAndroidInjector
    abstract UserWorksPlayFragment bindUserWorksFragment();

    @ContributesAndroidInjector
    abstract H5ActivityDialogFragment bindH5ActivityDialogFragment();

    @ContributesAndroidInjector
    abstract SingerDetailActivity bindSingerDetailActivity();

    /**
     * XGPushReceiver's own base type decides which injector map its factory joins, just as it does
     * for the activities and fragments.
     */
    @ContributesAndroidInjector
    abstract XGPushReceiver bindXGPushReceiver();

    /**
     * The return type, not the method name, picks the injected class: bindMineActivity registers
     * UserActivity.
     */
    @ContributesAndroidInjector
    abstract UserActivity bindMineActivity();

    @ContributesAndroidInjector
    abstract UserLoginFragment bindUserLoginFragment();

    /**
     * This method name yields InjectorsModule_BinFeedBackActivity; renaming the method renames
     * that module but does not change which class is injectable.
     */
    @ContributesAndroidInjector
    abstract FeedBackActivity binFeedBackActivity();

    @ContributesAndroidInjector
    abstract OrderDialogFragment bindOrderDialogFragment();

    @ContributesAndroidInjector
    abstract UserHomePageFragment bindPhoneUserHomePageFragment();

    @ContributesAndroidInjector
    abstract UserRankActivity bindUserRankActivity();

    @ContributesAndroidInjector
    abstract MusicCalendarActivity bindMusicCalendarActivity();

    /**
     * A method name needs no bind prefix; upgradeDialogFragment still registers
     * UpgradeDialogFragment.
     */
    @ContributesAndroidInjector
    abstract UpgradeDialogFragment upgradeDialogFragment();

    @ContributesAndroidInjector
    abstract AlbumActivity bindAlbumActivity();

    @ContributesAndroidInjector
    abstract ConcertFragment bindConcertFragment();

    @ContributesAndroidInjector
    abstract ConcertActivity bindConcertActivity();

    @ContributesAndroidInjector
    abstract KtvFragment bindKtvFragment();

    @ContributesAndroidInjector
    abstract RecommendFragment bindRecommendFragment();

    @ContributesAndroidInjector
    abstract DanceFragment bindDanceFragment();

    @ContributesAndroidInjector
    abstract ChildSongFragment bindChildSongFragment();

    @ContributesAndroidInjector
    abstract HaoSYFragment bindHaoSYFragment();

}
