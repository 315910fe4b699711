package tv.telvador.playback;

import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import tv.telvador.AppTest;

import static org.junit.Assert.assertEquals;

public class ListPreviewTest extends AppTest {

    @Before
    public void freshProcess() throws Exception {
        new PlaybackActivityTest().freshProcess();
    }

    @Test
    public void previewListsItsSongsAndPlaysTheFocusedOne() throws Exception {
        ShadowChoreographer.setPaused(true);
        // as a home column's song sheet box opens it
        NewListPreviewActivity act = start(NewListPreviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewListPreviewActivity.class).putExtra("listId", 3L).putExtra("contentType", 3)
                .putExtra("moduleId", "1-0").putExtra("locationId", "1-0-2"));
        RecyclerView rows = act.findViewById(R.id.play_list);
        PlaybackActivityTest.inRealTime(() -> PlaybackActivityTest.row(rows, R.id.txt_name, "晴天的风") != null);
        assertEquals(6, rows.getAdapter().getItemCount());
        MediaControllerCompat c = MediaControllerCompat.getMediaController(act);
        PlaybackActivityTest.inRealTime(() -> c.getPlaybackState() != null && c.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        assertEquals("晴天的风", String.valueOf(c.getMetadata().getDescription().getTitle()));
        // a non-VIP user picking another song gets the order page
        rows.getChildAt(1).findViewById(R.id.songs_play).performClick();
        Intent order = nextStarted();
        assertEquals("tv.telvador.h5.H5MainActivity", order.getComponent().getClassName());
        assertEquals("page_order", order.getStringExtra("pageType"));
    }
}
