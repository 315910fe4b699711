/*
 * Estimates download speed from the change in received bytes between calls, keeping the previous
 * reading in the two fields.
 */
package tv.telvador.playback.utils;

import android.net.TrafficStats;

public class NetSpeed {
    private static final String TAG = "NetSpeed";
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    public String getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);//getTotalRxBytes()是获取下载的总字节数。getUidRxBytes(uid)是获取当前UID下载的总字节数
        long nowTimeStamp = System.currentTimeMillis();
        // KB difference times 1000 over elapsed milliseconds gives KB per second: 500 KB over 2000
        // ms yields 250.
        long speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return String.valueOf(speed) + " kb/s";
    }

    public long getTotalRxBytes(int uid) {
        // Gives 0 when per-UID stats are unsupported; otherwise it returns the device-wide
        // received total in KB.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }

}
