package tv.telvador.app.voice_search;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import tv.telvador.AppTest;
import tv.telvador.R;
import tv.telvador.playback.PlaybackActivity;

import static org.junit.Assert.assertEquals;

public class VoiceSearchActivityTest extends AppTest {

    @Before
    public void freshRouter() {
        // Robolectric keeps ARouter's one-time init, with an earlier test's app, across tests.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void spokenSongIsPlayedOrListed() {
        start(VoiceSearchActivity.class, new Intent().putExtra("singer", "林晓").putExtra("song", "远方"));
        Intent next = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s02", next.getStringExtra("mediaId"));

        VoiceSearchActivity list = start(VoiceSearchActivity.class, new Intent().putExtra("song", "星"));
        ListView results = list.findViewById(R.id.list_voice_result);
        waitFor(() -> results.getCount() == 2);
    }
}
