// Host stand-in for the native sound effects behind cn.telvador.service.karaoke.NativeSe
// (libse.so): the voice passes through unchanged whatever effect is set.
package shadows.karaoke;

import cn.telvador.service.karaoke.NativeSe;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeSe.class)
public class ShadowNativeSe {
    @Implementation
    public static void open() {
    }

    @Implementation
    public static int prep(short[] dat, int length) {
        return 0;
    }

    @Implementation
    public static int proc(short[] input, short[] output, int outlength) {
        System.arraycopy(input, 0, output, 0, outlength);
        return outlength;
    }

    @Implementation
    public static void set(int effect) {
    }

    @Implementation
    public static void close() {
    }
}
