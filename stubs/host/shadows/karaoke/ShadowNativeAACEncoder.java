// Host stand-in for the native AAC encoder behind cn.telvador.service.karaoke.NativeAACEncoder
// (libaacplusencode.so). A JVM has no AAC encoder, so the ".aac" file gets the PCM itself:
// each block of 16-bit samples comes out as little-endian bytes.
package shadows.karaoke;

import cn.telvador.service.karaoke.NativeAACEncoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeAACEncoder.class)
public class ShadowNativeAACEncoder {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static void initAACEncode(int channels, int samplerate, int bitRate) {
    }

    @Implementation
    public static int procAACEncode(short[] wavBuf, byte[] aacBuf, int[] bufSize) {
        int n = Math.min(wavBuf.length, aacBuf.length / 2);
        for (int i = 0; i < n; i++) {
            aacBuf[2 * i] = (byte) wavBuf[i];
            aacBuf[2 * i + 1] = (byte) (wavBuf[i] >> 8);
        }
        bufSize[0] = 2 * n;
        return 2 * n;
    }

    @Implementation
    public static int releaseAACEncode() {
        return 0;
    }
}
