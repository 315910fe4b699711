/*
 * Native bindings to the Mrc library. After init with a path, data is addressed as lines by line
 * ID and as words by line and word ID, each with text and times. Some results come back as return
 * values and others are written into arrays the caller supplies.
 */
package cn.telvador.service.karaoke;

public class NativeMrcParse {
    public native static int init(String path);

    public native static void release();

    public native static int getLineCount();

    public native static int getLineTime(int lineID);

    public native static String getLineStr(int lineID);

    public native static int getWordNum(int lineID);

    public native static String getWordStr(int lineID, int wordID);

    /**
     * Returns nothing; the word's times are written into the caller's int array.
     */
    public native static void getWordTime(int lineID, int wordID, int[] time);

    public native static int getCurLineNumber(int currentTime);

    public native static int getNextLineID(int lineID);

    /**
     * Takes all its inputs and outputs as caller-supplied arrays plus a size, and returns an int
     * status or count.
     */
    public native static int parserRhythmTexture(long[][] rhythmTexture, int size, int[] overTimeMark, float[] weightFactor, int[] properties);

    public native static int getWordWeightValue(float[] rhythmWeightData, int LineID, int wordID);

    static {
        System.loadLibrary("Mrc");
    }
}
