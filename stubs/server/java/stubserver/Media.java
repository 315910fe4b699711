// Stand-in for the app's media and image hosts: song audio/video as short WAV tones made at request
// time (length from the data), lyric files in the plain lyric format, placeholder PNG covers.
package stubserver;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static stubserver.StubServer.*;

class Media {

    private static final int RATE = 8000;

    static void routes() {
        on("GET", "/media/(\\w+?)(_acc)?\\.(wav|mp4)", r -> {
            JsonObject song = song(r.g(1));
            return song == null ? ERROR : new Raw("audio/wav", wav(n(song, "dur"), r.g(2) == null ? 440 : 330));
        });
        on("GET", "/lyric/(\\w+)\\.mrc", r -> {
            JsonObject song = song(r.g(1));
            return song == null ? ERROR : new Raw("text/plain; charset=utf-8", lyric(song).getBytes(StandardCharsets.UTF_8));
        });
        on("GET", "/([^/]*)\\.(png|jpg)", r -> new Raw("image/png", png(r.g(1))));
    }

    /** The song of a catalog uuId, or of a phone work ("w" + muId). */
    private static JsonObject song(String key) {
        if (key.startsWith("w")) {
            JsonObject work = find(phone, "works", "muId", key.substring(1));
            return work == null ? null : find(catalog, "songs", "id", s(work, "song"));
        }
        return find(catalog, "songs", "uuId", key);
    }

    /** Mono 16-bit PCM WAV: a tone of the given length in seconds. */
    static byte[] wav(int seconds, int hz) {
        int samples = RATE * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        return b.array();
    }

    /** One line per lyric line: [lineStartMs,durMs]word(startMs,durMs)..., the song's time split evenly. */
    static String lyric(JsonObject song) {
        List<String> lines = new ArrayList<>();
        if (song.has("lyric")) {
            song.getAsJsonArray("lyric").forEach(e -> lines.add(e.getAsString()));
        } else {
            lines.add(s(song, "name"));
            lines.add(s(Catalog.singer(song), "name"));
        }
        StringBuilder sb = new StringBuilder();
        int lineDur = n(song, "dur") * 1000 / lines.size();
        for (int i = 0; i < lines.size(); i++) {
            int[] words = lines.get(i).replace(" ", "").codePoints().toArray();
            int start = i * lineDur, wordDur = lineDur / words.length;
            sb.append('[').append(start).append(',').append(lineDur).append(']');
            for (int j = 0; j < words.length; j++) {
                sb.appendCodePoint(words[j]).append('(').append(start + j * wordDur).append(',').append(wordDur).append(')');
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    /** A 16x16 PNG of one colour picked from the name. */
    static byte[] png(String name) throws Exception {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() * 0x9e3779b1 >>> 8 & 0x7f7f7f | 0x404040; // spread, so near names differ
        for (int i = 0; i < 256; i++) {
            image.setRGB(i % 16, i / 16, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
