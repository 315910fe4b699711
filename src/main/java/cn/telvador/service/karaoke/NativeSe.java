/*
 * Native bindings to the se library, plus effect IDs passed to set.
 */
package cn.telvador.service.karaoke;

public class NativeSe {

	/**
	 * Plain static ints assigned in the static block, so they are not compile-time constants.
	 */
	public static int MC_SE_DEFAULT;
	public static int MC_SE_INVERSE;
	public static int MC_SE_BOTTLEHALL;
	public static int MC_SE_SLOWW;
	public static int MC_SE_DREAM;

	public native static void open();

	public native static int prep(short[] dat, int length);

	public native static int proc(short[] input, short[] output, int outlength);

	public native static void set(int effect);

	public native static void close();

	public native static int procAd(short[] input, int outlength, short[] ad,
			short[] output);
	static{
		// A failed load is only printed, so the class still initialises and the IDs get their
		// values; a native call then throws UnsatisfiedLinkError.
		try{
			System.loadLibrary("se");
		}catch(Throwable t){
			t.printStackTrace();
		}
		
		MC_SE_DEFAULT = 0;
		MC_SE_INVERSE = 8;
		MC_SE_BOTTLEHALL = 7;
		MC_SE_SLOWW = 2;
		MC_SE_DREAM = 1;
	}

}
