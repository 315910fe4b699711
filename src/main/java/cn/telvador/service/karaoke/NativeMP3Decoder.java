/*
 * Native bindings to the mp3decode library; IDecodeImpl opens a file with initAudioPlayer, pulls
 * PCM with getAudioBuf, then calls closeAudioFile.
 */
package cn.telvador.service.karaoke;

public class NativeMP3Decoder {

    public native static int initAudioPlayer(String mp3Path, int play_state);

    public native static int getAudioBuf(short[] wavBuf, int nAudioSize);

    public native static int getAudioSamplerate();

    public native static void closeAudioFile();

    static {
        System.loadLibrary("mp3decode");
    }
}
