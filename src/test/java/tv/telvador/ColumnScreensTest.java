/*
 * Opens the screens behind the home columns one at a time and follows what each one sends on. The
 * album list leads to playback, and pictorial tiles lead to playback or an order page depending on
 * membership. The music calendar leads to its booking page, and the settings rows lead to help and
 * feedback. Each test starts its screen directly, waits on the server-fed views with waitFor, and
 * checks the next started intent or what the server kept.
 */
package tv.telvador;

import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import tv.telvador.album.AlbumActivity;
import tv.telvador.h5.H5MainActivity;
import tv.telvador.music_calendar.CalendarOrderActivity;
import tv.telvador.music_calendar.MusicCalendarActivity;
import tv.telvador.music_calendar.widget.MusicCalendarLayout;
import tv.telvador.pictorial.PictorialActivity;
import android.arch.persistence.room.Room;

import stubserver.StubServer;
import tv.telvador.app.SplashActivity;
import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.utils.DeviceUtils;
import tv.telvador.playback.PlaybackActivity;
import tv.telvador.setting.FeedBackActivity;
import tv.telvador.settings.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static stubserver.StubServer.kept;

/** Screens the home columns open: album, music calendar, pictorial, settings and feedback. */
public class ColumnScreensTest extends AppTest {

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void albumListsSongsAndPlaysOne() {
        AlbumActivity a = start(AlbumActivity.class, intent(AlbumActivity.class).putExtra("vsId", 5L));
        RecyclerView list = a.findViewById(tv.telvador.main.R.id.recycler_view);
        // Both a second row and focus on the first row must be in place before right-then-centre
        // can pick the second song.
        waitFor(() -> list.getChildCount() > 1 && list.getChildAt(0).isFocused());
        assertEquals("共2部", ((TextView) a.findViewById(tv.telvador.main.R.id.txt_album_count)).getText().toString());
        press(a.getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        // the second song, an audio one, plays from the album's list
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the spinning cover doesn't run it on
        PlaybackActivity play = start(PlaybackActivity.class, nextStarted());
        MediaControllerCompat c = MediaControllerCompat.getMediaController(play);
        // Metadata arrives once the media session has loaded the song, so the title is read only
        // after it is set.
        waitFor(() -> c.getMetadata() != null);
        assertEquals("拍拍手", c.getMetadata().getDescription().getTitle());
        assertFalse(play.isFinishing());
    }

    @Test
    public void pictorialTilePlaysForMember() throws Exception {
        // Membership level 1 is set on the server for this device before the app starts, so the
        // user the app stores after the splash carries it.
        StubServer.setVip(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()), 1);
        start(SplashActivity.class, intent(SplashActivity.class));
        follow();
        // A second handle on the app's own database file, opened only to poll the stored user;
        // main-thread queries are allowed because waitFor runs on the test thread.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mctv.db")
                .allowMainThreadQueries().build();
        waitFor(() -> db.getUserDao().getUser() != null && db.getUserDao().getUser().getVipLevel() > 0);
        db.close();
        // Gives work still running after the user is stored 200 ms before the pictorial screen
        // opens.
        settle(200);
        PictorialActivity a = start(PictorialActivity.class, intent(PictorialActivity.class).putExtra("fileName", "pic1"));
        ViewGroup tiles = a.findViewById(tv.telvador.main.R.id.config_layout);
        waitFor(() -> tiles.getChildCount() == 3);
        // The middle of the three tiles; for a member it leads to playback, tagged as coming from
        // the pictorial page.
        tiles.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Pictorial", next.getStringExtra("prePage"));
    }

    @Test
    public void calendarShowsServerMonthsAndOpensBooking() {
        MusicCalendarActivity a = start(MusicCalendarActivity.class, intent(MusicCalendarActivity.class));
        MusicCalendarLayout layout = a.findViewById(tv.telvador.music_calendar.R.id.music_calendar);
        waitFor(() -> layout.getFocusInfo() != null);
        // the focus starts at today's or the next day with content; the booking day lies at or before it
        for (int i = 0; i < 3 && layout.getFocusInfo().getBookingPath() == null; i++) {
            layout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
            settle(300);
        }
        String booking = layout.getFocusInfo().getBookingPath();
        // The path is expected to end in /booking/1 when the focused month is 12, and in
        // /booking/2 for any other month.
        assertTrue(booking, booking.endsWith("/booking/" + (layout.getFocusInfo().getMonth() == 12 ? 1 : 2)));
        layout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        Intent next = nextStarted();
        // The booking path travels to the order screen under CalendarOrderActivity.ORDER, and that
        // screen must then show a QR image.
        assertEquals(booking, next.getStringExtra(CalendarOrderActivity.ORDER));
        CalendarOrderActivity order = start(CalendarOrderActivity.class, next);
        assertNotNull(((ImageView) order.findViewById(tv.telvador.music_calendar.R.id.calendar_order_qrcode)).getDrawable());
    }

    @Test
    public void pictorialTileOrdersForNonMember() {
        PictorialActivity a = start(PictorialActivity.class, intent(PictorialActivity.class).putExtra("fileName", "pic1"));
        ViewGroup tiles = a.findViewById(tv.telvador.main.R.id.config_layout);
        // Waiting for a non-zero left makes sure layout has run, so 720 px is a measured position.
        waitFor(() -> tiles.getChildCount() == 3 && tiles.getChildAt(1).getLeft() > 0);
        assertEquals(720, tiles.getChildAt(1).getLeft());
        tiles.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(H5MainActivity.class.getName(), next.getComponent().getClassName());
        // No membership is set in this test, and the tile then leads to the H5 order page instead
        // of playback.
        assertEquals("page_order", next.getStringExtra("pageType"));
    }

    @Test
    public void settingRowsOpenGuideAndFeedbackPostsProblem() throws Exception {
        SettingActivity s = start(SettingActivity.class, intent(SettingActivity.class));
        s.findViewById(tv.telvador.main.R.id.setting_usehelp).performClick();
        // nextStarted consumes the help intent here, so the follow below gets the feedback screen
        // and not the help page.
        assertEquals("page_help", nextStarted().getStringExtra("pageType"));
        s.findViewById(tv.telvador.main.R.id.setting_feedback).performClick();
        FeedBackActivity f = follow();
        f.findViewById(tv.telvador.setting.R.id.img_pro_three).performClick();
        // The third problem image posts a feedback request that the server keeps, and its first
        // body must carry feedbackContent=3.
        waitFor(() -> !kept("userFeedback").isEmpty());
        assertTrue(kept("userFeedback").get(0), kept("userFeedback").get(0).contains("feedbackContent=3"));
    }
}
