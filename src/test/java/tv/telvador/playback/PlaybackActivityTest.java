/*
 * Robolectric tests of the karaoke playback screen, run against a server whose base URL comes from
 * the system property tv.telvador.server. ktv() fetches songs from that server into the playlist
 * and starts the player in KTV mode with choreographer frames paused. The tests then drive it
 * through the D-pad control panel from controls(), the panel from diangt(), and broadcasts. They
 * read results from the MediaControllerCompat, the Realm helpers and the server. inRealTime()
 * advances the looper clock in 10 ms steps matched by real sleeps, with a 10 s wall-clock limit,
 * so that scheduled tasks and media playback advance together.
 */
package tv.telvador.playback;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import tv.telvador.AppTest;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.realm.media.CommonMediaInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.playback.playbackmanager.util.MediaControllerUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaybackActivityTest extends AppTest {

    /** A catalog song as the server hands it to the app. */
    static VideoInfo song(String uuId) throws Exception {
        URL url = new URL(System.getProperty("tv.telvador.server") + "/upgrade/videoinfo/" + uuId + "/x");
        // The reply is parsed as a plain JsonObject first, so that only its content member is
        // mapped to VideoInfo.
        JsonObject o = new Gson().fromJson(new InputStreamReader(url.openStream(), "UTF-8"), JsonObject.class);
        return new Gson().fromJson(o.get("content"), VideoInfo.class);
    }

    /** The KTV player as the home screen's "sing" entry opens it on the playlist. */
    static PlaybackActivity ktv(String... uuIds) throws Exception {
        for (String id : uuIds) {
            // Songs are added in argument order before the activity starts, so the first id is at
            // position 0 of the playlist.
            MediaDataUtils.addToPlaylist(song(id));
        }
        ShadowChoreographer.setPaused(true); // frames follow the clock, so playing covers don't run it on
        return start(PlaybackActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class)
                .putExtra("jumpType", "JUMP_TYPE_KTV").putExtra("listPos", 0).putExtra("prePage", "Mctv"));
    }

    static String ids(java.util.List<CommonMediaInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (CommonMediaInfo info : list) sb.append(info.getMediaId()).append(' ');
        // trim drops the trailing space, and an empty list gives an empty string.
        return sb.toString().trim();
    }

    static String title(PlaybackActivity act) {
        MediaMetadataCompat m = MediaControllerCompat.getMediaController(act).getMetadata();
        // Null until the session has metadata. String.valueOf turns a null title into the text
        // null rather than throwing.
        return m == null ? null : String.valueOf(m.getDescription().getTitle());
    }

    /** Waits with the clock running as fast as the real one, so songs play as on a device. */
    static void inRealTime(BooleanSupplier condition) throws InterruptedException {
        // The 10 s limit is real time. Each round moves the looper clock 10 ms and sleeps 10 ms,
        // so one second of playback takes about 100 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The controls as the D-pad opens them. */
    static android.view.View controls(PlaybackActivity act) {
        // A D-pad down key opens the control dialog. idle() lets the fragment transaction run
        // before the dialog is looked up by the tag control.
        act.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("control")).getView();
    }

    @Test
    public void playlistSongPlaysWithLyricsAndMovesToHistory() throws Exception {
        PlaybackActivity act = ktv("s01", "s03");
        inRealTime(() -> MediaControllerCompat.getMediaController(act).getMetadata() != null);
        assertTrue(((TextView) controls(act).findViewById(R.id.txt_playback_title)).getText().toString().contains("晴天的风"));
        Object lyrics = act.findViewById(R.id.lyric_view);
        // Either lyric line counts. The line shown is read by reflection from the lyric view's
        // mThisLyric field.
        inRealTime(() -> Arrays.asList("风吹过晴天", "我在原地等你").contains(ReflectionHelpers.getField(lyrics, "mThisLyric")));
        // the lines are drawn at the view's top left and bottom right: the view lies clear of the screen's edges
        android.graphics.Rect r = new android.graphics.Rect();
        View screen = act.getWindow().getDecorView();
        assertTrue(((View) lyrics).getGlobalVisibleRect(r) && r.bottom < screen.getHeight() && r.right < screen.getWidth());
        // Once playing, s01 has moved into history and left the playlist, so only s03 remains
        // there.
        assertEquals("s01", ids(MediaDataUtils.getHistoryMedias(io.realm.Realm.getDefaultInstance())));
        assertEquals("s03", ids(MediaDataUtils.getUnManagedPlaylist()));
    }

    @Test
    public void controlsActThroughTheController() throws Exception {
        PlaybackActivity act = ktv("s05", "s06", "s07");
        MediaControllerCompat c = MediaControllerCompat.getMediaController(act);
        // Waits until more than 1 s has played, so the restart below can be seen as a drop below
        // 500 ms.
        inRealTime(() -> MediaControllerUtils.getCurrentPosition(c) > 1000);
        controls(act).findViewById(R.id.imb_channel).performClick();
        // After the channel button is clicked, the first custom action of the playback state must
        // read MODE_KTV_ORIGINAL.
        inRealTime(() -> "MODE_KTV_ORIGINAL".equals(c.getPlaybackState().getCustomActions().get(0).getAction()));
        controls(act).findViewById(R.id.imb_chongc).performClick();
        inRealTime(() -> MediaControllerUtils.getCurrentPosition(c) < 500);
        controls(act).findViewById(R.id.imb_playlist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The playlist panel is a child of the control dialog, so it is found through that
        // dialog's child fragment manager.
        DialogFragment panel = (DialogFragment) ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("control"))
                .getChildFragmentManager().findFragmentByTag("KtvPlaybackListFragment");
        RecyclerView rows = panel.getView().findViewById(R.id.rcv_playback_song_list);
        inRealTime(() -> rows.getChildCount() > 2);
        // Clicking the name in the second row must switch playback to that song; the skip button
        // then moves on to the next one.
        rows.getChildAt(1).findViewById(R.id.txt_item_search_rmtj).performClick();
        inRealTime(() -> "默默".equals(title(act)));
        controls(act).findViewById(R.id.imb_skip).performClick();
        inRealTime(() -> "星河".equals(title(act)));
    }

    @Test
    public void aSkippedSongIsReportedUnderItsOwnId() throws Exception {
        PlaybackActivity act = ktv("s05", "s06");
        MediaControllerCompat c = MediaControllerCompat.getMediaController(act);
        inRealTime(() -> MediaControllerUtils.getCurrentPosition(c) > 1000);
        // Play records are cleared after 1 s of s05, so the first record after the skip belongs to
        // the skipped song and must carry its id, s05.
        StatisticsDataUtils.clearVideoPlayData();
        controls(act).findViewById(R.id.imb_skip).performClick();
        inRealTime(() -> !StatisticsDataUtils.getAllVideoPlayData().isEmpty());
        assertEquals("s05", StatisticsDataUtils.getAllVideoPlayData().get(0).getVideoId());
    }

    /** The visible row of the list whose name view ends with the text, or null. */
    static View row(RecyclerView rows, int nameId, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(nameId);
            // Matches by suffix, so a name shown with extra text in front still matches.
            if (name != null && name.getText().toString().endsWith(text)) return name;
        }
        return null;
    }

    /** The 点歌 panel as the controls open it once a song plays. */
    static DialogFragment diangt(PlaybackActivity act) throws InterruptedException {
        // The controls are opened only once the session has a title, that is, once a song has
        // loaded.
        inRealTime(() -> title(act) != null);
        controls(act).findViewById(R.id.imb_diangt).performClick();
        inRealTime(() -> act.getSupportFragmentManager().findFragmentByTag("DiangtFragment") != null);
        return (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("DiangtFragment");
    }

    @Test
    public void songOrderedInDiangtJoinsPlaylistAndQueue() throws Exception {
        PlaybackActivity act = ktv("s07");
        MediaControllerCompat c = MediaControllerCompat.getMediaController(act);
        DialogFragment diangt = diangt(act);
        RecyclerView rows = diangt.getView().findViewById(R.id.rcv_diangt);
        // The panel's list is ready once a known suggestion row appears.
        inRealTime(() -> row(rows, R.id.txt_item_search_rmtj, "雨后") != null);
        // T9: from "4" right to "5", OK opens j/k/l with k selected, left to j, OK
        android.app.Dialog panel = diangt.getDialog();
        ((ViewGroup) rows.findViewById(R.id.view_t9_keyboard)).getChildAt(6).requestFocus();
        press(panel.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER);
        inRealTime(() -> row(rows, R.id.txt_item_search_rmtj, "旧时光") != null);
        row(rows, R.id.txt_item_search_rmtj, "旧时光").performClick();
        // The ordered song is queued behind the playing one, which makes a queue of two.
        inRealTime(() -> c.getQueue().size() == 2);
        assertEquals("旧时光", c.getQueue().get(1).getDescription().getTitle());
        // Only s05, the ordered song, is listed, because the playing s07 is no longer in the
        // playlist.
        assertEquals("s05", ids(MediaDataUtils.getUnManagedPlaylist()));
    }

    @Test
    public void searchResultsShowOnceAndSingersOnTheirTab() throws Exception {
        PlaybackActivity act = ktv("s07");
        DialogFragment diangt = diangt(act);
        RecyclerView rows = diangt.getView().findViewById(R.id.rcv_diangt);
        inRealTime(() -> row(rows, R.id.txt_item_search_rmtj, "雨后") != null);
        // "x": key 9, OK opens 9/w/x/y/z with x selected, OK
        ((ViewGroup) rows.findViewById(R.id.view_t9_keyboard)).getChildAt(11).requestFocus();
        press(diangt.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER);
        inRealTime(() -> row(rows, R.id.txt_item_search_rmtj, "小星星") != null);
        Object t9 = diangt.getChildFragmentManager().findFragmentByTag("diangt_t9");
        inRealTime(() -> !((java.util.List<?>) ReflectionHelpers.getField(t9, "mSingerList")).isEmpty()); // the singers' reply too
        int songs = 0;
        // Counts rows whose name equals the song name exactly; the search results must not list
        // that song twice.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.txt_item_search_rmtj);
            if (name != null && "星河".contentEquals(name.getText())) songs++;
        }
        assertEquals(1, songs);
        // Focusing the singer tab switches the list to singers, where the singer must then appear.
        rows.findViewById(R.id.rbn_search_result_singer).requestFocus();
        inRealTime(() -> row(rows, R.id.txt_item_singer_name, "星河乐队") != null);
    }

    @Test
    public void suggestionsShowOnceWhenAKeyWithNoMatchIsCleared() throws Exception {
        PlaybackActivity act = ktv("s07");
        DialogFragment diangt = diangt(act);
        RecyclerView rows = diangt.getView().findViewById(R.id.rcv_diangt);
        inRealTime(() -> row(rows, R.id.txt_item_search_rmtj, "雨后") != null);
        // The suggestion count from before the search. It must stay the same when the no-result
        // tip shows and again after the key is cleared.
        int shown = rows.getAdapter().getItemCount();
        // "k" (from "4" right to "5", OK, OK) matches no song or singer: the suggestions come back
        ViewGroup keyboard = rows.findViewById(R.id.view_t9_keyboard);
        keyboard.getChildAt(6).requestFocus();
        press(diangt.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER);
        inRealTime(() -> "无搜索结果，您可能喜欢".contentEquals(((TextView) rows.findViewById(R.id.txt_diangt_noresult_tip)).getText()));
        assertEquals(shown, rows.getAdapter().getItemCount());
        keyboard.getChildAt(12).performClick(); // clear
        assertEquals(shown, rows.getAdapter().getItemCount());
    }

    @Test
    public void suggestedSongOrderedByKeysPlaysNext() throws Exception {
        PlaybackActivity act = ktv("s07");
        DialogFragment diangt = diangt(act);
        inRealTime(() -> ((RecyclerView) diangt.getView().findViewById(R.id.rcv_diangt)).getAdapter().getItemCount() > 3);
        for (int i = 0; i < 12; i++) press(diangt.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN); // past the keyboard to the last suggestion
        // OK on the last suggestion orders it, and it must start playing next.
        press(diangt.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        inRealTime(() -> "旧时光".equals(title(act)));
    }

    @Test
    public void nonVipUserOnVipSongReachesOrderPage() throws Exception {
        // The song's info is stored before the player starts, because the intent names the song
        // only by mediaId.
        MediaDataUtils.addMediaInfo(song("s04"));
        ShadowChoreographer.setPaused(true);
        PlaybackActivity act = start(PlaybackActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class)
                .putExtra("jumpType", "JUMP_TYPE_SINGLE").putExtra("mediaId", "s04").putExtra("prePage", "Mctv"));
        // The player does not play the song. It starts the H5 page with pageType page_order, and
        // the session is left with no playback state.
        Intent order = nextStarted();
        assertEquals("tv.telvador.h5.H5MainActivity", order.getComponent().getClassName());
        assertEquals("page_order", order.getStringExtra("pageType"));
        assertNull(MediaControllerCompat.getMediaController(act).getPlaybackState());
    }

    @Test
    public void ktvSongWithLyricsIsScoredAndUploaded() throws Exception {
        PlaybackActivity act = ktv("s02");
        TextView score = act.findViewById(R.id.txt_current_score);
        boolean[] scored = {false};
        // The |= keeps the flag true once the score has shown 100, even if the text changes while
        // the wait goes on for the score dialog.
        inRealTime(() -> (scored[0] |= "100".contentEquals(score.getText()))
                && act.getSupportFragmentManager().findFragmentByTag("ScoreDialogFragment") != null);
        ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("ScoreDialogFragment"))
                .getView().findViewById(R.id.btn_upload).performClick();
        URL works = new URL(System.getProperty("tv.telvador.server") + "/opusmanagement/useropuslistinfo/"
                + "unknown/0/10"); // started directly, no screen has loaded the device user yet
        // Polls the server's list of works until it holds an entry scored 100. An IO error ends
        // the wait by failing the test.
        inRealTime(() -> {
            try (InputStreamReader in = new InputStreamReader(works.openStream(), "UTF-8")) {
                return new Gson().fromJson(in, JsonObject.class).toString().contains("\"opusScore\":\"100\"");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void pushedCommandsAct() throws Exception {
        PlaybackActivity act = ktv("s05", "s06");
        inRealTime(() -> MediaControllerCompat.getMediaController(act).getMetadata() != null);
        // The favourite command must mark the current song, s05, as a favourite; the next command
        // must then move playback on.
        act.sendBroadcast(new Intent("tv.telvador.internet.action.MP_ACTION_PLAY_FAVORITE"));
        inRealTime(() -> MediaDataUtils.isFavorite("s05"));
        act.sendBroadcast(new Intent("tv.telvador.internet.action.MP_ACTION_PLAY_NEXT"));
        inRealTime(() -> "默默".equals(title(act)));
    }

    @Test
    public void backOffersRecommendationsThatPlayInPlace() throws Exception {
        PlaybackActivity act = ktv("s05");
        inRealTime(() -> MediaControllerCompat.getMediaController(act).getMetadata() != null);
        // Back with a song loaded shows a recommend dialog rather than leaving. Picking the first
        // recommendation must start that song in the same activity.
        act.onBackPressed();
        inRealTime(() -> act.getSupportFragmentManager().findFragmentByTag("recommend") != null);
        View dialog = ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("recommend")).getView();
        TextView name = dialog.findViewById(R.id.txt_rec1);
        inRealTime(() -> name.getText().length() > 0);
        String picked = name.getText().toString();
        dialog.findViewById(R.id.fl_rec1).performClick();
        inRealTime(() -> picked.equals(title(act)));
    }
}
