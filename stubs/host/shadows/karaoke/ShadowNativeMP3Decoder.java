// Host stand-in for the native MP3 decoder behind cn.telvador.service.karaoke.NativeMP3Decoder:
// decoding is handed to JLayer.
package shadows.karaoke;

import cn.telvador.service.karaoke.NativeMP3Decoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeMP3Decoder.class)
public class ShadowNativeMP3Decoder {
    private static final Mp3Stream stream = new Mp3Stream();

    /**
     * Robolectric runs this empty body instead of NativeMP3Decoder's static initializer, so none
     * of that initializer's code runs here.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static synchronized int initAudioPlayer(String mp3Path, int play_state) {
        return stream.open(mp3Path);
    }

    @Implementation
    public static synchronized int getAudioBuf(short[] wavBuf, int nAudioSize) {
        return stream.read(wavBuf, nAudioSize);
    }

    @Implementation
    public static synchronized int getAudioSamplerate() {
        return stream.sampleRate();
    }

    @Implementation
    public static synchronized void closeAudioFile() {
        stream.close();
    }
}
