/*
 * Plays a silent 0.5 s WAV file through McExoPlayer and checks that its listener sees prepared,
 * playing and complete in that order. The test writes a 44-byte header and zeroed samples, waits
 * in real time for playback to start, and then advances the main looper's clock past the clip's
 * length.
 */
package com.gcssloop.mcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gcssloop.mcplayer.port.SimpleStateChangedListener;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class McExoPlayerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void playsWavToCompletion() throws Exception {
        // 500 ms of 8 kHz mono 16-bit
        int dataSize = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The header fields in order: RIFF size 36 + data, fmt chunk of 16 bytes, format 1 (PCM),
        // 1 channel, 8000 Hz, 16000 bytes per second (8000 × 2), block align 2, 16 bits, then the
        // data size.
        wav.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        File file = tmp.newFile("a.wav");
        // ByteBuffer.allocate fills with zeros, so the 8000 data bytes are silence.
        Files.write(file.toPath(), wav.array());

        List<String> events = new ArrayList<>();
        McExoPlayer player = new McExoPlayer(RuntimeEnvironment.getApplication());
        player.setStateChangedListener(new SimpleStateChangedListener() {
            @Override public void onPlayerPrepared() { events.add("prepared"); }
            @Override public void onPlayerPlaying() { events.add("playing"); }
            @Override public void onPlayerComplete() { events.add("complete"); }
        });
        player.play(file.getPath());
        // Idling the looper alone does not finish preparation, so 10 ms real sleeps are mixed with
        // idling, for up to 5 s.
        for (int i = 0; i < 500 && !events.contains("playing"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[prepared, playing]", events.toString());
        assertTrue(player.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("[prepared, playing, complete]", events.toString());
        player.stop();
    }
}
