/*
 * Robolectric tests of the concert screen. Opened by concert id, it plays the concert's parts
 * through a media session, shows its details and recommendations, reports plays and user points,
 * and shows a VIP guide when a preview runs out. open() builds the launching intent, and playing()
 * and mediaId() read state from the activity's MediaControllerCompat. Most waits advance
 * Robolectric's looper clock, while within() also lets real time pass for a timer that runs by the
 * wall clock.
 */
package tv.telvador.concert;

import android.arch.persistence.room.Room;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import tv.telvador.AppTest;
import tv.telvador.data.database.AppDatabase;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.h5.H5MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConcertTest extends AppTest {

    private static ConcertActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConcertActivity.class)
                .putExtra("concertId", id).putExtra("prePage", "Concert");
        return start(ConcertActivity.class, intent);
    }

    private static boolean playing(ConcertActivity a) {
        // A session with no playback state yet counts as not playing.
        PlaybackStateCompat s = MediaControllerCompat.getMediaController(a).getPlaybackState();
        return s != null && s.getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    private static String mediaId(ConcertActivity a) {
        MediaMetadataCompat m = MediaControllerCompat.getMediaController(a).getMetadata();
        return m == null ? null : m.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
    }

    /** Waits in real time (the preview timer ticks by the wall clock) while the device clock stands. */
    private static boolean within(int ms, BooleanSupplier condition) throws InterruptedException {
        Object lock = new Object();
        // Makes ms / 20 rounds of 20 ms each, so 1500 gives 75 rounds. idle() runs the main-looper
        // tasks already due without moving the device clock, and the wait on the owned lock is a
        // plain 20 ms real pause.
        for (int i = 0; i < ms / 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            synchronized (lock) {
                lock.wait(20);
            }
        }
        return false;
    }

    @Test
    public void showsInfoAndPlaysFirstPart() {
        ConcertActivity a = open(1);
        waitFor(() -> playing(a));
        assertEquals("星河巡回演唱会", a.mName.getText().toString());
        assertEquals("演唱:星河乐队", a.mArtist.getText().toString());
        assertEquals("场馆:体育馆", a.mVenue.getText().toString());
        assertEquals(4.5f, a.mRatingBar.getRating(), 0);
        assertEquals(View.VISIBLE, a.mCoverViews[2].getVisibility());
        assertEquals("s07", mediaId(a));
    }

    @Test
    public void aVipSongInAConcertStaysVip() {
        open(2);
        // The media record for s04 only appears after the screen opens, so the test waits for it
        // before reading its VIP type.
        waitFor(() -> MediaDataUtils.getUnManagedMediaInfo("s04") != null);
        assertEquals(2, MediaDataUtils.getUnManagedMediaInfo("s04").getVipType());
    }

    @Test
    public void aFinishedPartIsReportedWithItsStartTime() {
        ConcertActivity a = open(1);
        waitFor(() -> playing(a));
        // Taken before the clock moves 2 s. A visit time at or before this moment shows that the
        // report carries the part's start time, not the time of the skip.
        long started = SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Clearing earlier play records makes the first record after the skip belong to the
        // finished part.
        StatisticsDataUtils.clearVideoPlayData();
        MediaControllerCompat.getMediaController(a).getTransportControls().skipToNext();
        waitFor(() -> !StatisticsDataUtils.getAllVideoPlayData().isEmpty());
        assertEquals("s07", StatisticsDataUtils.getAllVideoPlayData().get(0).getVideoId());
        assertTrue(StatisticsDataUtils.getAllVideoPlayData().get(0).getVisitsTime() <= started);
    }

    @Test
    public void recommendSwitchesConcertInPlace() {
        // the first screen logs the device in, as the home screen does; recommendations ask for that user
        open(1).onBackPressed();
        // Opens the same Room database file the app uses. Main-thread queries are allowed so the
        // test thread can poll the user id.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mctv.db")
                .allowMainThreadQueries().build();
        waitFor(() -> db.getUserDao().getUserId() != null);
        ConcertActivity a = open(1);
        // Both recommendations must be laid out before the focus and overlap checks.
        waitFor(() -> playing(a) && a.mRecyclerView.getChildCount() == 2);
        // by keys: down from the last part reaches the second recommendation; the video preview hides neither
        View second = a.mRecyclerView.getChildAt(1).findViewById(tv.telvador.ktv.R.id.cover_wrap);
        assertTrue(a.mCoverViews[2].requestFocus());
        assertEquals(second, a.mCoverViews[2].focusSearch(View.FOCUS_DOWN));
        Rect video = new Rect(), r = new Rect();
        a.mSurfaceViewContainer.getGlobalVisibleRect(video);
        // Every cover and the second recommendation must be at least partly on screen and must not
        // overlap the video area.
        for (View v : new View[]{a.mCoverViews[0], a.mCoverViews[1], a.mCoverViews[2], second}) {
            assertTrue(v.getGlobalVisibleRect(r) && !Rect.intersects(video, r));
        }
        second.performClick();
        waitFor(() -> playing(a) && "s03".equals(mediaId(a)));
        assertEquals("周雨晴演唱会", a.mName.getText().toString());
    }

    @Test
    public void pointsBroadcastAfterPlayedTime() {
        open(1);
        // Passes once any broadcast the app has sent carries the ADD_USER_POINT action.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> ConcertActivity.ADD_USER_POINT.equals(i.getAction())));
    }

    @Test
    public void previewStopsAtLimitThenOrders() throws Exception {
        ConcertActivity a = open(3);
        waitFor(() -> playing(a));
        // After 170 s of device time the guide must still be hidden. Eleven more seconds, 181 s in
        // all, must bring it, with real time allowed for the wall-clock timer in both checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170));
        assertFalse(within(1500, () -> a.mVipGuideText.getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(within(3000, () -> a.mVipGuideText.getVisibility() == View.VISIBLE));
        // With the guide shown, clicking the video area must start the H5 page.
        a.findViewById(tv.telvador.main.R.id.fl_surface).performClick();
        assertEquals(H5MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
