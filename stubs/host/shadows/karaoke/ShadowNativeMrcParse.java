// Host stand-in for the native lyric parser behind cn.telvador.service.karaoke.NativeMrcParse
// (libMrc.so): parses the plain lyric format, one line per lyric line,
// "[lineStartMs,durMs]word(startMs,durMs)word(startMs,durMs)..." with word times from the song's
// start. Unparsable lines are skipped.
package shadows.karaoke;

import cn.telvador.service.karaoke.NativeMrcParse;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(NativeMrcParse.class)
public class ShadowNativeMrcParse {
    private static final Pattern LINE = Pattern.compile("^\\s*\\[(\\d+),(\\d+)\\](.*)$");
    private static final Pattern WORD = Pattern.compile("(.*?)\\((\\d+),(\\d+)\\)");

    static final class Word {
        final String text;
        final int start;
        final int duration;

        Word(String text, int start, int duration) {
            this.text = text;
            this.start = start;
            this.duration = duration;
        }
    }

    static final class Line {
        final int start;
        final int duration;
        final List<Word> words = new ArrayList<>();
        final StringBuilder text = new StringBuilder();

        Line(int start, int duration) {
            this.start = start;
            this.duration = duration;
        }
    }

    private static final List<Line> lines = new ArrayList<>();

    /**
     * Robolectric runs this empty body instead of NativeMrcParse's static initializer, so none of
     * that initializer's code runs here.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static synchronized int init(String path) {
        lines.clear();
        List<String> text;
        try {
            text = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        for (String s : text) {
            Matcher m = LINE.matcher(s);
            if (!m.matches()) continue;
            Line line = new Line(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
            Matcher w = WORD.matcher(m.group(3));
            while (w.find()) {
                line.words.add(new Word(w.group(1), Integer.parseInt(w.group(2)), Integer.parseInt(w.group(3))));
                line.text.append(w.group(1));
            }
            lines.add(line);
        }
        return lines.isEmpty() ? -1 : 0;
    }

    /**
     * Robolectric also calls this as a resetter after each test, so lines parsed in one test never
     * carry over into the next.
     */
    @Implementation
    @Resetter
    public static synchronized void release() {
        lines.clear();
    }

    @Implementation
    public static synchronized int getLineCount() {
        return lines.size();
    }

    @Implementation
    public static synchronized String getLineStr(int lineID) {
        return lineID >= 0 && lineID < lines.size() ? lines.get(lineID).text.toString() : "";
    }

    @Implementation
    public static synchronized int getWordNum(int lineID) {
        return lineID >= 0 && lineID < lines.size() ? lines.get(lineID).words.size() : 0;
    }

    @Implementation
    public static synchronized String getWordStr(int lineID, int wordID) {
        Word word = word(lineID, wordID);
        return word != null ? word.text : "";
    }

    @Implementation
    public static synchronized void getWordTime(int lineID, int wordID, int[] time) {
        Word word = word(lineID, wordID);
        time[0] = word != null ? word.start : 0;
        time[1] = word != null ? word.duration : 0;
    }

    /** The last line started by currentTime; 0 before the first line. */
    @Implementation
    public static synchronized int getCurLineNumber(int currentTime) {
        int index = 0;
        for (int i = 1; i < lines.size() && lines.get(i).start <= currentTime; i++) {
            index = i;
        }
        return index;
    }

    /**
     * Fills rhythmTexture[i] = {startMs, durMs} per line (at most size lines, count in
     * overTimeMark[0]) and weightFactor with each word's duration in ms (count in properties[0]).
     */
    @Implementation
    public static synchronized int parserRhythmTexture(long[][] rhythmTexture, int size, int[] overTimeMark,
                                                       float[] weightFactor, int[] properties) {
        int count = Math.min(Math.min(size, rhythmTexture.length), lines.size());
        int words = 0;
        for (int i = 0; i < count; i++) {
            Line line = lines.get(i);
            rhythmTexture[i][0] = line.start;
            rhythmTexture[i][1] = line.duration;
            for (int j = 0; j < line.words.size() && words < weightFactor.length; j++) {
                weightFactor[words++] = line.words.get(j).duration;
            }
        }
        overTimeMark[0] = count;
        properties[0] = words;
        return 0;
    }

    private static Word word(int lineID, int wordID) {
        if (lineID < 0 || lineID >= lines.size()) return null;
        List<Word> words = lines.get(lineID).words;
        return wordID >= 0 && wordID < words.size() ? words.get(wordID) : null;
    }
}
