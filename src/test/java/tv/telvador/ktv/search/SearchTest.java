/*
 * Tests the KTV search screen, opened with module "2-0" and location "2-0-0" after boot. open
 * finds the song list, the singer list and the song title, then waits until both lists have rows.
 * Each test drives the McKeyboard, row buttons or voice broadcasts and checks several results: row
 * texts, the song title, the Realm playlist and favorites, requests StubServer kept, and intents
 * the screen starts. The fields a, songs, singers and songTitle are set only by open.
 * singerDetailLoadsBySingerIdAlone skips open and uses its own local activity.
 */
package tv.telvador.ktv.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gcssloop.mckeyboard.McKeyboard;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import stubserver.StubServer;
import tv.telvador.ktv.KtvTest;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.utils.DeviceUtils;
import tv.telvador.ktv.R;
import tv.telvador.ktv.singer.SingerDetailActivity;
import tv.telvador.ktv.yidgq.YidgqActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends KtvTest {

    /**
     * Keeps list order, so the toString of one playlist song reads "[s02]".
     */
    static List<String> ids(List<CommonMediaInfo> list) {
        List<String> out = new ArrayList<>();
        for (CommonMediaInfo m : list) out.add(m.getMediaId());
        return out;
    }

    SearchActivity a;
    RecyclerView songs, singers;
    TextView songTitle;

    void open() throws Exception {
        boot();
        a = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("moduleId", "2-0").putExtra("locationId", "2-0-0"));
        songs = a.findViewById(R.id.recycler_view_song);
        singers = a.findViewById(R.id.recycler_view_singer);
        songTitle = a.findViewById(R.id.title_song);
        // Tests index rows with getChildAt, so both lists must have children before open returns.
        waitFor(() -> songs.getChildCount() > 0 && singers.getChildCount() > 0);
    }

    /**
     * The title changes only after a search result arrives, so it is polled rather than asserted
     * once.
     */
    void waitTitle(String title) {
        waitFor(() -> title.equals(songTitle.getText().toString()));
    }

    @Test
    public void typedInitialsListSongsAndSingers() throws Exception {
        open();
        assertEquals("热门歌曲", songTitle.getText().toString());
        McKeyboard kb = a.findViewById(R.id.view_keyboard);
        kb.getChildAt(11).performClick(); // T9 key 9 pops up 9 w x y z at x; right: y
        kb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        kb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        // Typing "y" gives three songs and no singer match, so the singer header shows its
        // fallback text.
        waitTitle("搜到 3 首歌曲");
        assertEquals("[1.远方, 2.雨后, 3.月光海]", texts(songs, R.id.song_name).toString());
        waitFor(() -> "没有搜到对应的歌星，您可能喜欢".equals(((TextView) a.findViewById(R.id.title_singer)).getText().toString()));
        // After focus moves to select_full, keys are clicked by tag. backspace drops the "y", so
        // the query becomes "x": two songs and one singer.
        kb.findViewById(R.id.select_full).requestFocus();
        kb.findViewWithTag("backspace").performClick();
        kb.findViewWithTag("x").performClick();
        waitTitle("搜到 2 首歌曲");
        waitFor(() -> "[星河乐队]".equals(texts(singers, R.id.singer_name).toString()));
        // "xh" narrows to one song. "xhq" matches nothing, so the title falls back. clear restores
        // the default heading.
        kb.findViewWithTag("h").performClick();
        waitTitle("搜到 1 首歌曲");
        assertEquals("[1.星河]", texts(songs, R.id.song_name).toString());
        kb.findViewWithTag("q").performClick();
        waitTitle("没有搜到对应的歌曲，您可能喜欢");
        kb.findViewWithTag("clear").performClick();
        waitTitle("热门歌曲");
    }

    @Test
    public void rowsAddPlayFavouriteAndOpenSinger() throws Exception {
        open();
        // blockingFirst waits for the first device user. Its id builds the StubServer paths below.
        String user = a.mUserRepo.getDeviceUserID().blockingFirst().getId();
        // Adding row 1 and favouriting row 2 must give s02 and s03, which pins the row order to
        // the server order.
        songs.getChildAt(1).findViewById(R.id.song_add).performClick();
        songs.getChildAt(2).findViewById(R.id.song_favorite).performClick();
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("[s02]", ids(MediaDataUtils.getPlaylistMedias(realm)).toString());
            assertEquals("[s03]", ids(MediaDataUtils.getFavoriteMedias(realm)).toString());
        }
        // The server sync follows the local Realm write, so the test waits until exactly one order
        // request and one collection request are kept under this user's path.
        waitFor(() -> StubServer.kept("updateocm/" + user + "/order").size() == 1
                && StubServer.kept("updateocm/" + user + "/collection").size() == 1);
        assertTrue(StubServer.kept("updateocm/" + user + "/order").get(0).contains("s02"));
        songs.getChildAt(0).findViewById(R.id.song_play).performClick();
        Intent play = nextStarted();
        assertEquals("s01", play.getStringExtra("mediaId"));
        assertEquals("2-0", play.getStringExtra("moduleId"));
        // The second singer's cover opens SingerDetailActivity. Its three rows are checked once
        // all have bound.
        singers.getChildAt(1).findViewById(R.id.singer_cover_wrap).performClick();
        SingerDetailActivity detail = follow();
        RecyclerView list = detail.findViewById(R.id.rcv_singer_detail_songs);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("[1.雨后, 2.月光海, 3.欢乐跳]", texts(list, R.id.song_name).toString());
    }

    @Test
    public void phoneKeyShowsMiniProgramCode() throws Exception {
        open();
        McKeyboard kb = a.findViewById(R.id.view_keyboard);
        kb.findViewWithTag("phone").performClick();
        // A one-element array lets the lambda hand back the view it found, since a lambda can
        // capture only effectively final locals.
        ImageView[] qr = new ImageView[1];
        waitFor(() -> {
            DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MiniProgramQRCodeDialogFragment");
            // The dialog fragment or its view may not exist yet, so both are checked before the
            // image lookup.
            qr[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.img_mini_programe_qrcode);
            return qr[0] != null && qr[0].getDrawable() != null;
        });
        Bitmap b = ((BitmapDrawable) qr[0].getDrawable()).getBitmap();
        // Reads every pixel as ARGB, row by row, with a stride equal to the width. This is the
        // layout RGBLuminanceSource takes.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The code is drawn without a quiet zone: read it as a pure barcode.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        String user = a.mUserRepo.getDeviceUserID().blockingFirst().getId();
        // The decoded URL is the assertion message, so a failure shows what the code held.
        assertTrue(url, url.endsWith("?uid=" + user + "&did=" + DeviceUtils.getDeviceId(a)));
    }

    @Test
    public void voiceCommandsSearchPlayPageAndOpen() throws Exception {
        open();
        // A singer search lists two songs. Play with value 1 picks the first row, which gives
        // listPos 0 and puts s02 first in the playlist.
        voice(new Intent().putExtra("cmd", "Search").putExtra("singer", "林晓"));
        waitTitle("搜到 2 首歌曲");
        assertEquals("[1.晴天的风, 2.远方]", texts(songs, R.id.song_name).toString());
        voice(new Intent().putExtra("cmd", "Play").putExtra("value", 1));
        Intent play = nextStarted();
        assertEquals(0, play.getIntExtra("listPos", -1));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("s02", MediaDataUtils.getPlaylistMedias(realm).get(0).getMediaId());
        }
        // NextPage hides the singer list and PrePage shows it again. Each check runs right after
        // voice returns.
        voice(new Intent().putExtra("cmd", "NextPage"));
        assertEquals(View.GONE, singers.getVisibility());
        voice(new Intent().putExtra("cmd", "PrePage"));
        assertEquals(View.VISIBLE, singers.getVisibility());
        // OpenPage with PageSelectedSong starts YidgqActivity with isFromSearch set.
        voice(new Intent().putExtra("cmd", "OpenPage").putExtra("page", "PageSelectedSong"));
        Intent yidgq = nextStarted();
        assertEquals(YidgqActivity.class.getName(), yidgq.getComponent().getClassName());
        assertTrue(yidgq.getBooleanExtra("isFromSearch", false));
    }

    @Test
    public void singerDetailLoadsBySingerIdAlone() throws Exception {
        boot();
        // Only the singerId extra is passed, as a long. The detail screen must load the singer's
        // name, count and songs from that id alone.
        SingerDetailActivity a = start(SingerDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SingerDetailActivity.class).putExtra("singerId", 4L));
        RecyclerView list = a.findViewById(R.id.rcv_singer_detail_songs);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("[1.星河, 2.奔跑吧, 3.广场舞曲]", texts(list, R.id.song_name).toString());
        assertEquals("星河乐队", ((TextView) a.findViewById(R.id.txt_singer_detail_name)).getText().toString());
        assertEquals("共3首歌", ((TextView) a.findViewById(R.id.txt_singer_detail_count)).getText().toString());
        // Rows 1 and 2 map to s08 and s11, and row 0 plays s07, so the rows follow the singer's
        // server order.
        list.getChildAt(1).findViewById(R.id.song_add).performClick();
        list.getChildAt(2).findViewById(R.id.song_favorite).performClick();
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("[s08]", ids(MediaDataUtils.getPlaylistMedias(realm)).toString());
            assertEquals("[s11]", ids(MediaDataUtils.getFavoriteMedias(realm)).toString());
        }
        list.getChildAt(0).findViewById(R.id.song_play).performClick();
        assertEquals("s07", nextStarted().getStringExtra("mediaId"));
        a.findViewById(R.id.btn_singer_details_songs_selected).performClick();
        assertEquals(YidgqActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void songNotOnlineIsToastedAndReported() throws Exception {
        open();
        McKeyboard kb = a.findViewById(R.id.view_keyboard);
        // "z" gives one song, s13, which is not online. Adding it shows a toast, sends one
        // unonlineclick report naming s13, and leaves the playlist empty.
        kb.findViewById(R.id.select_full).requestFocus();
        kb.findViewWithTag("z").performClick();
        waitTitle("搜到 1 首歌曲");
        songs.getChildAt(0).findViewById(R.id.song_add).performClick();
        // The toast uses a custom view, so its text is read from toast_content.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("您搜索的歌曲即将上线,敬请期待!", ((TextView) toast.findViewById(R.id.toast_content)).getText().toString());
        waitFor(() -> StubServer.kept("datacollect/unonlineclick").size() == 1);
        assertTrue(StubServer.kept("datacollect/unonlineclick").get(0).contains("s13"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(MediaDataUtils.getPlaylistMedias(realm).isEmpty());
        }
    }
}
