/*
 * Drives PcmRecordEngineImpl with 50 calls of synthetic music and voice against a two-line lyric,
 * then checks both the per-line score and the mixed output file. lyric writes the timed lyric that
 * NativeMrcParse loads, and tone makes the PCM buffers. The test then reads the engine's output
 * back and compares it block by block with the music.
 */
package cn.qualevia.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import cn.telvador.service.karaoke.NativeMrcParse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PcmRecordEngineImplTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File lyric() throws Exception {
        File f = tmp.newFile("song.mrc");
        // Two lines: one starts at 0 ms and lasts 1000 ms with the words Hel and lo; the other
        // starts at 1500 ms and lasts 1000 ms with my and song.
        Files.write(f.toPath(), ("[0,1000]Hel(0,400)lo(400,600)\n"
                + "[1500,1000]my(1500,500)song(2000,500)\n").getBytes("UTF-8"));
        return f;
    }

    /** 16-bit little-endian samples; step 0 gives silence. */
    private static byte[] tone(int samples, int amplitude, double step) {
        byte[] b = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short s = (short) (amplitude * Math.sin(i * step));
            // The low byte comes first, then the high byte; for example s = 300 (0x012C) gives
            // 0x2C, then 0x01.
            b[2 * i] = (byte) s;
            b[2 * i + 1] = (byte) (s >> 8);
        }
        return b;
    }

    @Test
    public void scoresLineAfterItsFramesAndRecordsTheMix() throws Exception {
        NativeMrcParse.init(lyric().getPath());
        PcmRecordEngineImpl engine = new PcmRecordEngineImpl();
        File dir = tmp.newFolder("rec");
        engine.initRecordEngine(new File(dir, "temp.pcm").getPath(), dir.getPath() + "/", "r.aac");
        List<Float> scores = new ArrayList<>();
        engine.setRecordScoreDelegate(s -> scores.add(s[0]));

        // Each call passes 4096 bytes of music against 2230 bytes of voice or of zeros, and each
        // call should add one 4096-byte block to the output.
        byte[] music = tone(2048, 5000, 0.05);
        byte[] voice = tone(1115, 10000, 0.2);
        byte[] quiet = new byte[2230];
        for (int call = 1; call <= 50; call++) {
            // sung for the first 3 of the 5 frames (232 ms each) that the 1 s line spans
            engine.procMusicPcmBuffer(music, music.length, call <= 30 ? voice : quiet, 2230);
            // There is no score yet at call 40, ten calls after the singing stopped; the single
            // score of 60 must be there by the end of the loop.
            if (call == 40) assertEquals(0, scores.size());
        }
        assertEquals(Arrays.asList(60f), scores);

        File out = new File(dir, "r.aac");
        // The output is not complete when the last call returns, so this polls up to 500 × 10 ms
        // for all 50 blocks before stopping.
        for (int i = 0; i < 500 && out.length() < 50 * 4096; i++) Thread.sleep(10);
        engine.stop();
        byte[] pcm = Files.readAllBytes(out.toPath());
        assertEquals(50 * 4096, pcm.length);
        // Block 0 differs from the plain music, which shows the voice was mixed into the sung
        // calls.
        assertFalse(Arrays.equals(music, Arrays.copyOf(pcm, 4096)));
        // the first quiet call carries none of the last sung call's voice
        assertArrayEquals(music, Arrays.copyOfRange(pcm, 30 * 4096, 31 * 4096));
        assertArrayEquals(music, Arrays.copyOfRange(pcm, 49 * 4096, 50 * 4096));
    }
}
