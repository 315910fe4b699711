// Host stand-in for the native scorer behind cn.telvador.service.karaoke.NativeScore (libmcc.so):
// mccComeng keeps each frame's voice energy (RMS); once a frame ends at or after a lyric line's
// end, mccGetScore gives that line 100 x the share of its frames whose voice was heard, with the
// line's index; otherwise the line is -1.
package shadows.karaoke;

import cn.telvador.service.karaoke.NativeScore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeScore.class)
public class ShadowNativeScore {
    private static final int SAMPLE_RATE = 44100;
    private static final float VOICED_RMS = 1000f;
    private static final int MAX_FRAMES = 2000;

    private static long[][] lines = new long[0][];
    private static boolean[] scored = new boolean[0];
    private static final float[] energy = new float[MAX_FRAMES];
    private static double frameMs;

    /**
     * Robolectric runs this empty body instead of NativeScore's static initializer, so none of
     * that initializer's code runs here.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static synchronized int initMcc(long[][] histogram, int bin, float[] penInfo, int penNum) {
        lines = new long[Math.max(0, Math.min(bin, histogram.length))][];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = histogram[i].clone();
        }
        scored = new boolean[lines.length];
        java.util.Arrays.fill(energy, 0f);
        return 0;
    }

    @Implementation
    public static synchronized int mccComeng(short[] dat, int length, float[] feature, int featureLength) {
        double sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (double) dat[i] * dat[i];
        }
        feature[0] = length > 0 ? (float) Math.sqrt(sum / length) : 0f;
        frameMs = length * 1000.0 / SAMPLE_RATE;
        if (featureLength >= 0 && featureLength < MAX_FRAMES) {
            energy[featureLength] = feature[0];
        }
        return 0;
    }

    @Implementation
    public static synchronized int mccGetScore(float[] feature, int featureLength, float[] weight, int[] score) {
        double frameEnd = (featureLength + 1) * frameMs;
        for (int i = 0; i < lines.length; i++) {
            long start = lines[i][0];
            long end = start + lines[i][1];
            if (scored[i] || end > frameEnd) continue;
            scored[i] = true;
            int first = (int) (start / frameMs);
            int last = Math.min(featureLength, (int) Math.ceil(end / frameMs) - 1);
            int voiced = 0;
            for (int f = first; f <= last; f++) {
                if (energy[f] >= VOICED_RMS) voiced++;
            }
            weight[0] = last >= first ? 100f * voiced / (last - first + 1) : 0f;
            score[0] = i;
            return 0;
        }
        weight[0] = 0f;
        score[0] = -1;
        return 0;
    }
}
