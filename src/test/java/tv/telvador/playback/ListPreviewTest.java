/*
 * Checks NewListPreviewActivity opened the way a home song-sheet box opens it, using
 * PlaybackActivityTest's inRealTime and row helpers. The test waits for the rows and for playing
 * state. It then checks that the ad image stays empty and that picking another song starts
 * H5MainActivity with page_order. Finally it goes full screen, opens the controller once with two
 * D-pad presses, and sets repeat-one through its button.
 */
package tv.telvador.playback;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import tv.telvador.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ListPreviewTest extends AppTest {

    @Test
    public void previewListsItsSongsPlaysTheFocusedOneAndGoesFullScreen() throws Exception {
        // With frames paused, animations advance only as inRealTime idles the looper clock.
        ShadowChoreographer.setPaused(true);
        // as a home column's song sheet box opens it
        NewListPreviewActivity act = start(NewListPreviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewListPreviewActivity.class).putExtra("listId", 3L).putExtra("contentType", 3)
                .putExtra("moduleId", "1-0").putExtra("locationId", "1-0-2"));
        RecyclerView rows = act.findViewById(R.id.play_list);
        PlaybackActivityTest.inRealTime(() -> PlaybackActivityTest.row(rows, R.id.txt_name, "晴天的风") != null);
        // The adapter holds six items even if fewer rows are attached.
        assertEquals(6, rows.getAdapter().getItemCount());
        MediaControllerCompat c = MediaControllerCompat.getMediaController(act);
        // Playing state can come after the rows, so it is awaited before metadata is read.
        PlaybackActivityTest.inRealTime(() -> c.getPlaybackState() != null && c.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        assertEquals("晴天的风", String.valueOf(c.getMetadata().getDescription().getTitle()));
        // the ad service (stand-in) has no ad for the list: none shows
        assertNull(((android.widget.ImageView) act.findViewById(R.id.img_ad)).getDrawable());
        // a non-VIP user picking another song gets the order page
        rows.getChildAt(1).findViewById(R.id.songs_play).performClick();
        Intent order = nextStarted();
        assertEquals("tv.telvador.h5.H5MainActivity", order.getComponent().getClassName());
        assertEquals("page_order", order.getStringExtra("pageType"));
        // an audio list goes full screen for anyone; the D-pad brings the list controls
        act.findViewById(R.id.preview_focus).performClick();
        PlaybackActivityTest.inRealTime(() -> act.getSupportFragmentManager().findFragmentByTag("mPlaybackFragment") != null);
        // a second press before the first is handled adds the controls once
        act.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        act.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // The controller fragment sits in the child manager of the full-screen playback fragment,
        // not the activity's.
        FragmentManager full = act.getSupportFragmentManager().findFragmentByTag("mPlaybackFragment").getChildFragmentManager();
        PlaybackActivityTest.inRealTime(() -> full.findFragmentByTag("ControllerFragment") != null
                && full.findFragmentByTag("ControllerFragment").getView() != null);
        full.findFragmentByTag("ControllerFragment").getView().findViewById(R.id.imb_song_repeat).performClick();
        // Repeat mode is read back through the controller, so the click must reach the media
        // session.
        PlaybackActivityTest.inRealTime(() -> c.getRepeatMode() == PlaybackStateCompat.REPEAT_MODE_ONE);
    }
}
