/*
 * Native bindings to the aacplusencode library, loaded when the class initialises; EncoderAAC
 * calls init, then proc for each chunk, then release.
 */
package cn.telvador.service.karaoke;

public class NativeAACEncoder {
    
    public native static void initAACEncode(int channels, int samplerate, int bitRate);
    
    public native static int procAACEncode(short[] wavBuf, byte[] aacBuf, int[] bufSize);
    
    public native static int releaseAACEncode();
    
    static {
        System.loadLibrary("aacplusencode");
    }
}
