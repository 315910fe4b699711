// Host stand-in helper for the native MP3 decoders (libmp3decode.so, libmp3decodeext.so): decodes
// with JLayer into 16-bit samples.
package shadows.karaoke;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;

final class Mp3Stream {
    private Bitstream bitstream;
    private final Decoder decoder = new Decoder();
    private short[] pending = new short[0];
    private int pendingPos;
    private int sampleRate;

    /** @return 0, or -1 when the file cannot be opened or holds no MP3 frame */
    int open(String path) {
        close();
        try {
            bitstream = new Bitstream(new BufferedInputStream(new FileInputStream(path)));
            return decodeFrame() ? 0 : -1;
        } catch (Exception e) {
            close();
            return -1;
        }
    }

    /** Fills buf with up to size samples, zero-filling the tail; 0 once the stream has ended. */
    int read(short[] buf, int size) {
        int n = 0;
        while (n < size && bitstream != null) {
            if (pendingPos == pending.length && !decodeFrame()) break;
            int count = Math.min(size - n, pending.length - pendingPos);
            System.arraycopy(pending, pendingPos, buf, n, count);
            pendingPos += count;
            n += count;
        }
        java.util.Arrays.fill(buf, n, size, (short) 0);
        return n;
    }

    int sampleRate() {
        return sampleRate;
    }

    void close() {
        try {
            if (bitstream != null) bitstream.close();
        } catch (Exception ignored) {
        }
        bitstream = null;
        pending = new short[0];
        pendingPos = 0;
    }

    private boolean decodeFrame() {
        try {
            Header header = bitstream.readFrame();
            if (header == null) return false;
            SampleBuffer out = (SampleBuffer) decoder.decodeFrame(header, bitstream);
            sampleRate = header.frequency();
            pending = java.util.Arrays.copyOf(out.getBuffer(), out.getBufferLength());
            pendingPos = 0;
            bitstream.closeFrame();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
