// Host stand-in for the native resampler behind cn.qualevia.record.PcmRecord (librs.so): linear
// interpolation from fsIn to fsOut. The caller presets outSize[0] with the samples it takes; the
// result is repeated after them so that the caller's every-other-sample reads stay on the voice.
package shadows.karaoke;

import cn.qualevia.record.PcmRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PcmRecord.class)
public class ShadowPcmRecord {
    private int fsIn = 48000;
    private int fsOut = 44100;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public void open(int os, int fsIn, int fsOut, int chNum) {
        this.fsIn = fsIn;
        this.fsOut = fsOut;
    }

    @Implementation
    public void proc(int index, short[] inData, int[] inSize, short[] outData, int[] outSize) {
        int in = Math.min(inSize[0], inData.length);
        int n = outSize[0] > 0 ? outSize[0] : (int) ((long) in * fsOut / fsIn);
        n = Math.min(n, outData.length);
        for (int i = 0; i < n && in > 0; i++) {
            double pos = (double) i * fsIn / fsOut;
            int i0 = Math.min((int) pos, in - 1);
            int i1 = Math.min(i0 + 1, in - 1);
            double frac = pos - (int) pos;
            outData[i] = (short) Math.round(inData[i0] * (1 - frac) + inData[i1] * frac);
        }
        System.arraycopy(outData, 0, outData, n, Math.min(n, outData.length - n));
        outSize[0] = n;
    }

    @Implementation
    public void close() {
    }
}
