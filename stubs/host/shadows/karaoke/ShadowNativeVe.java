// Host stand-in for the native voice changer behind cn.telvador.service.karaoke.NativeVe
// (libve.so): samples put in come back out unchanged, in order.
package shadows.karaoke;

import cn.telvador.service.karaoke.NativeVe;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayDeque;

@Implements(NativeVe.class)
public class ShadowNativeVe {
    private static final ArrayDeque<Short> samples = new ArrayDeque<>();

    @Implementation
    public static synchronized void open(int channels, int samplerate, long[][] pmMrhy, int rhyLenande) {
        samples.clear();
    }

    @Implementation
    public static synchronized void close() {
        samples.clear();
    }

    @Implementation
    public static synchronized void putSamples(short[] dat, int nSamples) {
        for (int i = 0; i < nSamples; i++) {
            samples.add(dat[i]);
        }
    }

    @Implementation
    public static synchronized int receiveSamples(short[] dat, int nSamples) {
        int n = 0;
        while (n < nSamples && !samples.isEmpty()) {
            dat[n++] = samples.poll();
        }
        return n;
    }
}
