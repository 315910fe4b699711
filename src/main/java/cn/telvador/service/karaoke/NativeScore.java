/*
 * Native bindings to the mcc library: initMcc takes histogram and pen data, mccComeng fills
 * features from samples, and mccGetScore writes scores.
 */
package cn.telvador.service.karaoke;

public class NativeScore {
    public native static int initMcc(long[][] histogram,int bin,float[] penInfo,int penNum);
    public native static int mccComeng(short[] dat, int length, float[] feature, int featureLength);
    public native static int mccGetScore(float[] feature,int featureLength,float[] weight,int[] score);

    static {
        System.loadLibrary("mcc");
    }
}
