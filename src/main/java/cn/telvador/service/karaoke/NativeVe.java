/*
 * Native bindings to the ve library. They open and close with a channel count, a sample rate and a
 * two-dimensional long array, feed and fetch samples, and set tempo, pitch, rate, key, channels,
 * sample rate, effect and numbered settings. Voice IDs are static ints filled in by the static
 * block.
 */
package cn.telvador.service.karaoke;

public class NativeVe {
    /**
     * Non-final fields, so their values come from the static block at class initialisation, not
     * from compile-time constants.
     */
    public static int MC_VOICE_CHILD;
    public static int MC_VOICE_GIRL;
    public static int MC_VOICE_BOY;
    public static int MC_VOICE_ROBOT;
    public static int MC_VOICE_DUET_GIRL;
    public static int MC_VOICE_DUET_BOY;
    public static int MC_VOICE_DUET_BROADCAST;
    public static int MC_VOICE_DUET_ELECT_0;
    public static int MC_VOICE_ECHO;
    public static int MC_VOICE_DUET_ELECT_1;
    public static int MC_VOICE_DEFAULT;
    
    public native static void open(int channels,int samplerate,long[][] pmMrhy,int rhyLenande);
    public native static void close();
	public native static void putSamples(short[] dat,int nSamples);
	public native static int receiveSamples(short[] dat,int nSamples);
	public native static void setTempoChange(float tempoes);
	public native static void setTempo(float tempoes);
	/**
	 * Pitch shift in semitones, given either as a whole number or as a fraction.
	 */
	public native static void setPitchSemiTonesInt(int val);
	public native static void setPitchSemiTonesFloat(float val);
	public native static void setRateChange(float val);
	public native static void setPitch(float pitch);
	public native static void setKey(float oldKey);
	public native static void setChannels(int numChannels);
	public native static void setSampleRate(int newRate); 
	public native static void setEffect(int effectNo);
    public native static int setSetting(int settingId, int value);


	static {
	    // Catching Throwable keeps class initialisation going if the library fails to load, so the
	    // voice IDs are still assigned; any native call then throws UnsatisfiedLinkError.
	    try{
    		System.loadLibrary("ve");
	    }catch(Throwable t){
	        t.printStackTrace();
	    }
	    // IDs run from 7 to 16 in declaration order, with the default set apart at 20.
	    MC_VOICE_CHILD = 7;
	    MC_VOICE_GIRL = 8;
	    MC_VOICE_BOY = 9;
	    MC_VOICE_ROBOT = 10;
	    MC_VOICE_DUET_GIRL = 11;
	    MC_VOICE_DUET_BOY = 12;
	    MC_VOICE_DUET_BROADCAST = 13;
	    MC_VOICE_DUET_ELECT_0 = 14;
	    MC_VOICE_ECHO = 15;
	    MC_VOICE_DUET_ELECT_1 = 16;
	    MC_VOICE_DEFAULT = 20;
	}

}
