// Stand-in for the Zenrevo mic SDK's ZenrevoMicSDKManager (a mic box device). Calls answer 0 (ok)
// once WMA_Create has run and -1 before; track writes are played, and the mic hears them: recording
// reads give the latest played bytes (silence when nothing plays) for as many bytes as the elapsed
// time since WMA_RecStart holds.
package com.zenrevo.whaleymicsdk.api;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Arrays;

public class ZenrevoMicSDKManager {
    private final int[] volumes = {80, 80, 50};
    private boolean created;
    private boolean trackCreated;
    private boolean recCreated;
    private int recBytesPerSecond;
    private long recStartMs = -1;
    private long recReadBytes;
    private ZenrevoMicCallBack callBack;
    private final byte[] heard = new byte[32768];
    private int heardSize;

    public ZenrevoMicSDKManager(Context context) {
    }

    public synchronized int WMA_Create(String packageName, int mode, String key) {
        created = true;
        return 0;
    }

    public synchronized int WMA_Distroy() {
        created = trackCreated = recCreated = false;
        recStartMs = -1;
        return 0;
    }

    public int WMA_RegisterCallback(ZenrevoMicCallBack callBack) throws RemoteException {
        this.callBack = callBack;
        return 0;
    }

    public int WMA_TrackGetMinBuf(int sampleRate, int channels) {
        return sampleRate * channels * 2 / 25;
    }

    public synchronized int WMA_TrackCreate(int sampleRate, int channels, int bufferSize) {
        trackCreated = created;
        return created ? 0 : -1;
    }

    public synchronized int WMA_Write(byte[] data, int size) {
        if (!trackCreated) return -1;
        int n = Math.min(size, heard.length - heardSize);
        System.arraycopy(data, 0, heard, heardSize, n);
        heardSize += n;
        return size;
    }

    public synchronized int WMA_SetRecMode(int mode) {
        return created ? 0 : -1;
    }

    public int WMA_RecGetMinBuf(int sampleRate, int channels) {
        return sampleRate * channels * 2 / 25;
    }

    public synchronized int WMA_RecCreate(int sampleRate, int channels, int bufferSize) {
        recCreated = created;
        recBytesPerSecond = sampleRate * channels * 2;
        return created ? 0 : -1;
    }

    public synchronized int WMA_RecDestroy() {
        recCreated = false;
        recStartMs = -1;
        return 0;
    }

    public synchronized int WMA_RecStart() {
        if (!recCreated) return -1;
        recStartMs = SystemClock.elapsedRealtime();
        recReadBytes = 0;
        return 0;
    }

    public synchronized int WMA_RecStop() {
        recStartMs = -1;
        return recCreated ? 0 : -1;
    }

    public synchronized int WMA_RecGetAvail() {
        if (recStartMs < 0) return 0;
        long recorded = (SystemClock.elapsedRealtime() - recStartMs) * recBytesPerSecond / 1000;
        return (int) Math.min(Integer.MAX_VALUE, recorded - recReadBytes);
    }

    public synchronized int WMA_Read(byte[] data, int size) {
        int n = Math.min(size, WMA_RecGetAvail()) & ~1;
        int h = Math.min(n, heardSize);
        System.arraycopy(heard, 0, data, 0, h);
        System.arraycopy(heard, h, heard, 0, heardSize - h);
        heardSize -= h;
        Arrays.fill(data, h, n, (byte) 0);
        recReadBytes += n;
        return n;
    }

    public synchronized int WMA_GetVolume(int type) {
        return type >= 0 && type < volumes.length ? volumes[type] : -1;
    }

    public synchronized int WMA_SetVolume(int type, int volume) {
        if (type < 0 || type >= volumes.length) return -1;
        volumes[type] = Math.max(0, Math.min(100, volume));
        return 0;
    }

    public synchronized int WMA_Pause() {
        return trackCreated ? 0 : -1;
    }

    public synchronized int WMA_Resume() {
        return trackCreated ? 0 : -1;
    }
}
