/*
 * Starts the voice search screen twice. With a singer and a song it must go straight to playback
 * of media s02. With only a song it must list its two matches instead of playing.
 */
package tv.telvador.app.voice_search;

import android.content.Intent;
import android.widget.ListView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tv.telvador.AppTest;
import tv.telvador.R;
import tv.telvador.playback.PlaybackActivity;

import static org.junit.Assert.assertEquals;

public class VoiceSearchActivityTest extends AppTest {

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
