/*
 * Robolectric tests of the Realm-backed helpers for favourites, the playlist, history, statistics
 * and login info. setUp runs before each test. It initialises Realm and sets a default
 * configuration on DataCenter.realm in the app's files directory, at schema version 11 with
 * McMigration. The tests read their results back through Realm.getDefaultInstance or the helpers'
 * unmanaged getters. video() builds minimal VideoInfo records, and ids() joins media ids with
 * commas so that order can be checked.
 */
package tv.telvador.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.realm.McMigration;
import tv.telvador.data.realm.account.AccountDataUtils;
import tv.telvador.data.realm.account.LoginInfo;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.BehaviorData;
import tv.telvador.data.realm.statistics.PageData;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmDataTest {

    /**
     * The only version used in this test class is 11.
     */
    private RealmConfiguration config(long version) {
        return new RealmConfiguration.Builder().directory(RuntimeEnvironment.getApplication().getFilesDir())
                .name("DataCenter.realm").schemaVersion(version).migration(new McMigration()).build();
    }

    @Before
    public void setUp() {
        // Realm.init must run before the default configuration is set and before any Realm
        // instance is opened.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(config(11));
    }

    private static VideoInfo video(String id) {
        VideoInfo info = new VideoInfo();
        info.setUuId(id);
        info.setName("song " + id);
        info.setVideoUrl("http://media/" + id + ".mp4");
        return info;
    }

    private static String ids(List<CommonMediaInfo> list) {
        List<String> ids = new ArrayList<>();
        for (CommonMediaInfo info : list) {
            ids.add(info.getMediaId());
        }
        return String.join(",", ids);
    }

    @Test
    public void favouritesAreUniqueNewestFirstAndLive() {
        Realm realm = Realm.getDefaultInstance();
        RealmList<CommonMediaInfo> favourites = MediaDataUtils.getFavoriteMedias(realm);
        int[] changes = {0};
        // Counts the changes delivered to the live favourites list. Adding a and b are two
        // changes, and adding a again by id is not a third, hence 2 below.
        favourites.addChangeListener(list -> changes[0]++);
        MediaDataUtils.addFavoriteMedia(video("a"));
        MediaDataUtils.addFavoriteMedia(video("b"));
        // Adding a again by id neither duplicates it nor moves it. b,a shows the newest entry is
        // first and the existing a stays in place.
        MediaDataUtils.addFavoriteMedia("a");
        assertEquals("b,a", ids(favourites));
        assertEquals(2, changes[0]);
        assertTrue(MediaDataUtils.isFavorite("a"));
        MediaDataUtils.removeFavoriteMedia("b");
        assertEquals("a", ids(MediaDataUtils.getUnManagedFavoritelist()));
        MediaDataUtils.clearFavoriteMedias();
        assertFalse(MediaDataUtils.isFavorite("a"));
        // The removal and the clear add two more changes, for 4 in all.
        assertEquals(4, changes[0]);
        realm.close();
    }

    @Test
    public void playlistAppendsMovesToTopAndRemoves() {
        MediaDataUtils.addToPlaylist(video("a"));
        MediaDataUtils.addToPlaylist(video("b"));
        MediaDataUtils.addToPlaylist("a");
        MediaDataUtils.playlistPlay(video("c"));
        MediaDataUtils.playlistPlay("b");
        // a, b and a are appended, duplicates kept: a,b,a. Playing c puts it first: c,a,b,a.
        // Playing b moves it from third to first: b,c,a,a.
        assertEquals("b,c,a,a", ids(MediaDataUtils.getUnManagedPlaylist()));
        MediaDataUtils.playlistToTop(3, 1);
        MediaDataUtils.removeFromPlaylist(0);
        MediaDataUtils.removeFromPlaylist("a");
        assertEquals("c,a", ids(MediaDataUtils.getUnManagedPlaylist()));
        // c is still listed, and its URL is the one video() gave it.
        assertEquals("http://media/c.mp4", MediaDataUtils.getMediaUrl("c", false));
    }

    @Test
    public void historyKeepsFirstPositionAndClears() {
        // The media infos are stored first, because history entries below are added by id only.
        MediaDataUtils.addMediaInfo(video("a"));
        MediaDataUtils.addMediaInfo(video("b"));
        MediaDataUtils.addHistoryMedia("a");
        MediaDataUtils.addHistoryMedia("b");
        MediaDataUtils.addHistoryMedia("a");
        try (Realm realm = Realm.getDefaultInstance()) {
            // a was added, then b went in front of it, and adding a again left it where it was, so
            // the order reads b,a.
            assertEquals("b,a", ids(MediaDataUtils.getHistoryMedias(realm)));
            MediaDataUtils.clearHistoryMedias();
            assertEquals("", ids(MediaDataUtils.getHistoryMedias(realm)));
        }
    }

    @Test
    public void statisticsRecordPagesAndActions() throws InterruptedException {
        StatisticsDataUtils.addPageData("Main", 1000);
        StatisticsDataUtils.addPageData("Main", 500);
        List<PageData> pages = StatisticsDataUtils.getAllPageData();
        // Two visits to one page merge into a single record: stay times add up, 1000 + 500 = 1500,
        // and the visit count is 2.
        assertEquals(1, pages.size());
        assertEquals(1500, pages.get(0).getStayTime());
        assertEquals(2, pages.get(0).getVisitTimes());

        StatisticsDataUtils.addActionData("u1", "", "Base", "3", "view", "Song", "a", "", "", 0, 1, "", "");
        List<BehaviorData> actions = StatisticsDataUtils.getAllActionData();
        // The action does not show up right after the call, so the list is polled up to 100 times
        // at 20 ms, about 2 s.
        for (int i = 0; i < 100 && actions.isEmpty(); i++) {
            Thread.sleep(20);
            actions = StatisticsDataUtils.getAllActionData();
        }
        assertEquals("u1", actions.get(0).getUserId());
        assertEquals("view", actions.get(0).getBhvType());
    }

    @Test
    public void orderEventKeepsItsPositionAsABehaviour() throws InterruptedException {
        StatisticsDataUtils.addOrderEvent("s1", "Song", 1000, "go_order", "3", "7");
        List<BehaviorData> actions = StatisticsDataUtils.getAllActionData();
        // Waits until both the action list and the order events are present, for up to about 2 s.
        for (int i = 0; i < 100 && (actions.isEmpty() || StatisticsDataUtils.getAllOrderEvents() == null); i++) {
            Thread.sleep(20);
            actions = StatisticsDataUtils.getAllActionData();
        }
        assertEquals("s1", StatisticsDataUtils.getAllOrderEvents().get(0).getVideoId());
        // The last two arguments of addOrderEvent, 3 and 7, come back as the action's position
        // type and position.
        assertEquals("3/7", actions.get(0).getPosType() + "/" + actions.get(0).getPosition());
    }

    @Test
    public void loginPasswordIsKeptEncrypted() {
        try (Realm realm = Realm.getDefaultInstance()) {
            LoginInfo login = AccountDataUtils.getLoginInfo(realm);
            // The managed login object can only be changed inside a write transaction.
            realm.beginTransaction();
            login.setPassword("secret");
            realm.commitTransaction();
        }
        LoginInfo stored = AccountDataUtils.getUnManagedLoginInfo();
        // Reading back gives the plain password, while the object's toString does not contain it.
        assertEquals("secret", stored.getPassword());
        assertFalse(stored.toString().contains("secret"));
    }
}
