/*
 * Declares the same four static native entry points as NativeMP3Decoder, but binds them to the
 * separately loaded mp3decodeext library.
 */
package cn.telvador.service.karaoke;

public class NativeMP3DecoderExt {

    public native static int initAudioPlayer(String mp3Path, int play_state);

    public native static int getAudioBuf(short[] wavBuf, int nAudioSize);

    public native static int getAudioSamplerate();

    public native static void closeAudioFile();

    static {
        System.loadLibrary("mp3decodeext");
    }
}
