/*
 * Tests the KTV list screens against data put in the Realm store and served by the stub server.
 * The favourites and history screens share listPlayClear: list, play a row, clear, then show
 * recommendations. The playlist screen is driven by row clicks and voice commands, and song sheets
 * are opened as a non-member and as a member.
 */
package tv.telvador.ktv;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import stubserver.StubServer;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.utils.DeviceUtils;
import tv.telvador.ktv.yidgq.YidgqActivity;
import tv.telvador.playback.PlaybackActivity;

import static org.junit.Assert.assertEquals;

public class KtvListsTest extends KtvTest {

    /**
     * Reads each row's first text line, which includes its number, e.g. "1.远方".
     */
    static List<String> names(RecyclerView list) {
        return texts(list, R.id.common_text_line1);
    }

    /**
     * Reads the live playlist ids in a short-lived Realm and returns them as a list string, e.g.
     * "[s05, s03]".
     */
    static String playlist() {
        List<String> out = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (CommonMediaInfo m : MediaDataUtils.getPlaylistMedias(realm)) out.add(m.getMediaId());
        }
        return out.toString();
    }

    /**
     * boot() runs before the screen is started.
     */
    static <T extends Activity> T open(Class<T> cls) throws Exception {
        boot();
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Lists what the store holds, plays a row, clears, then shows the recommendations. */
    void listPlayClear(Activity a, String prePage) {
        // Both callers store s03 first and s02 last, so s02 must head the list.
        RecyclerView list = a.findViewById(R.id.recycler_view);
        RecyclerView rec = a.findViewById(R.id.recycler_view_tj);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("[1.远方, 2.雨后]", names(list).toString());
        assertEquals("共2首", ((TextView) a.findViewById(R.id.txt_favorite_num)).getText().toString());
        list.getChildAt(1).performClick();
        Intent play = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), play.getComponent().getClassName());
        // Row 1 is s03, and the intent must carry the prePage that each caller passes.
        assertEquals("s03", play.getStringExtra("mediaId"));
        assertEquals(prePage, play.getStringExtra("prePage"));
        a.findViewById(R.id.clear).performClick();
        // After the clear, the list must empty and the three recommendations must show, along with
        // the no-content tip.
        waitFor(() -> list.getChildCount() == 0 && rec.getChildCount() == 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_content_tip).getVisibility());
    }

    @Test
    public void favouritesListPlayAndClear() throws Exception {
        MediaDataUtils.addFavoriteMedia(song("s03", "雨后"));
        MediaDataUtils.addFavoriteMedia(song("s02", "远方"));
        listPlayClear(open(FavoriteActivity.class), "Favorite");
    }

    @Test
    public void historyListPlayAndClear() throws Exception {
        MediaDataUtils.addMediaInfo(song("s03", "雨后"));
        MediaDataUtils.addMediaInfo(song("s02", "远方"));
        MediaDataUtils.addHistoryMedia("s03");
        MediaDataUtils.addHistoryMedia("s02");
        listPlayClear(open(PlaybackHistoryActivity.class), "History");
    }

    @Test
    public void playlistPlaysRowAndObeysVoice() throws Exception {
        MediaDataUtils.addToPlaylist(song("s02", "远方"));
        MediaDataUtils.addToPlaylist(song("s03", "雨后"));
        MediaDataUtils.addToPlaylist(song("s05", "旧时光"));
        YidgqActivity a = open(YidgqActivity.class);
        RecyclerView list = a.findViewById(R.id.vtg_yidgq_songs);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("[1.远方, 2.雨后, 3.旧时光]", names(list).toString());
        list.getChildAt(1).performClick();
        Intent play = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), play.getComponent().getClassName());
        // listPos is the clicked row's index in the playlist.
        assertEquals(1, play.getIntExtra("listPos", -1));
        assertEquals("Yidgq", play.getStringExtra("prePage"));
        // TopSong 2 moves the third song to the top.
        voice("TopSong", 2);
        waitFor(() -> "[1.旧时光, 2.远方, 3.雨后]".equals(names(list).toString()));
        // DeleteSong 1 removes the row at index 1, s02, leaving s05 then s03.
        voice("DeleteSong", 1);
        waitFor(() -> "[s05, s03]".equals(playlist()));
        voice("Play", 1);
        assertEquals(1, nextStarted().getIntExtra("listPos", -1));
        // Two deletes at index 0 empty the playlist, which must bring up the three
        // recommendations.
        voice("DeleteSong", 0);
        voice("DeleteSong", 0);
        waitFor(() -> list.getChildCount() == 0 && ((RecyclerView) a.findViewById(R.id.recycler_view_tj)).getChildCount() == 3);
        a.findViewById(R.id.btn_goto_search).performClick();
        assertEquals(tv.telvador.ktv.search.SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Wraps a command and an int value as the cmd and value extras for the inherited
     * voice(Intent).
     */
    static void voice(String cmd, int value) {
        voice(new Intent().putExtra("cmd", cmd).putExtra("value", value));
    }

    @Test
    public void songSheetsOpenTheOrderPageForNonMembers() throws Exception {
        // No VIP is set here, so clicking a song in the first sheet must open the order page
        // instead of playback.
        boot();
        SongListActivity a = start(SongListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SongListActivity.class)
                .putExtra("nickName", "TV1").putExtra("headPath", "h"));
        RecyclerView sheets = a.findViewById(R.id.song_list);
        waitFor(() -> sheets.getChildCount() == 2);
        assertEquals("[我的歌单, 睡前儿歌]", texts(sheets, R.id.sdv_list_name).toString());
        sheets.getChildAt(0).performClick();
        SongListDetailActivity detail = follow();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("[1.晴天的风, 2.雨后, 3.小星星]", names(list).toString());
        list.getChildAt(1).performClick();
        Intent order = nextStarted();
        assertEquals("page_order", order.getStringExtra("pageType"));
        a.findViewById(R.id.iv_favorite).performClick();
        assertEquals(FavoriteActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void songSheetPlaysForMembers() throws Exception {
        // The device is made a VIP on the stub server before boot(), so the sheet's songs play.
        StubServer.setVip(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()), 1);
        boot();
        SongListDetailActivity a = start(SongListDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SongListDetailActivity.class).putExtra("sheetId", 5L).putExtra("sheetName", "睡前儿歌"));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Intent play = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("listPos", -1));
        try (Realm realm = Realm.getDefaultInstance()) {
            // Playing from a sheet fills the temp list with its songs, and index 1 must be s10.
            assertEquals("s10", MediaDataUtils.getTempList(realm).get(1).getMediaId());
        }
    }
}
