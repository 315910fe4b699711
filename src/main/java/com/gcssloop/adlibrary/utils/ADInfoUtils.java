/*
 * Collects the values an ad request needs: app identity and channel, OS and device details,
 * hardware identifiers, screen size, network type and fixed ad constants. Most methods read the
 * Context, Build or system services afresh on each call, and within this class only getBid keeps
 * state. Lookups that can fail fall back to an empty string or CONN_UNKNOWN instead of throwing,
 * while getAppName and the screen methods rely on a valid Context.
 */
package com.gcssloop.adlibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.gcssloop.adlibrary.MCAD;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 收集广告请求所需的应用、系统、设备与网络信息。
 * 固定取值与 ADAPI 中的示例请求一致。
 */
public class ADInfoUtils {
    /**
     * Constant request values returned unchanged by the getters below; none depends on the device.
     */
    private static final int OS_ANDROID = 0;
    private static final int API_TYPE = 2;
    private static final int MEDIA = 3;
    private static final int PCAT = 10;
    private static final int AD_TYPE = 2;
    private static final String API_VERSION = "1.0";
    private static final String PID = "yy000000";

    // 网络类型
    private static final int CONN_UNKNOWN = 0;
    private static final int CONN_WIFI = 1;
    private static final int CONN_ETHERNET = 2;
    private static final int CONN_MOBILE = 3;

    /**
     * One counter for every ad space and thread; AtomicInteger keeps concurrent getBid calls from
     * taking the same count.
     */
    private static final AtomicInteger sBidSeq = new AtomicInteger();

    //--- 应用信息 ---

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadLabel(context.getPackageManager()).toString();
    }

    public static String getChannel(Context context) {
        // ChannelUtil reads and caches the APK's channel, and MCAD.DEFAULT_CHANNEL is used when
        // none is found.
        return ChannelUtil.getChannel(context, MCAD.DEFAULT_CHANNEL);
    }

    //--- 系统信息 ---

    public static int getOS() {
        return OS_ANDROID;
    }

    /**
     * 例如 6.0.1:23
     */
    public static String getOSV() {
        return Build.VERSION.RELEASE + ":" + Build.VERSION.SDK_INT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getUserAgent(Context context) {
        // Any exception from WebView, e.g. when it cannot be loaded, falls back to the JVM
        // http.agent property, which may be null.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return getUserAgent2(context);
        }
    }

    public static String getUserAgent2(Context context) {
        return System.getProperty("http.agent");
    }

    //--- 硬件信息 ---

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission getDeviceId throws SecurityException. That, a
            // null id and a missing service all give an empty string.
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSimSerialNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String sn = tm.getSimSerialNumber();
            return sn == null ? "" : sn;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 有线网卡优先，其次无线网卡；12 位十六进制，无冒号。取不到时为空串。
     */
    public static String getMac() {
        String mac = getMac("eth0");
        // wlan0 is tried only when eth0 is absent, has no hardware address or its lookup failed.
        return mac.isEmpty() ? getMac("wlan0") : mac;
    }

    private static String getMac(String name) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Names compare ignoring case, and the first match decides even when it has no
                // address.
                if (!name.equalsIgnoreCase(ni.getName())) continue;
                byte[] addr = ni.getHardwareAddress();
                if (addr == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : addr) {
                    // Each byte becomes two lowercase hex digits, so 00:1A:2B:3C:4D:5E yields
                    // 001a2b3c4d5e.
                    sb.append(String.format(Locale.US, "%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when no interface matches, and after any failure such as a null interface list,
        // which makes Collections.list throw.
        return "";
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    //--- 网络信息 ---

    @SuppressLint("MissingPermission")
    public static int getConn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no connected network counts as unknown. So does any transport other
        // than Wi-Fi, Ethernet and mobile, e.g. Bluetooth.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return CONN_UNKNOWN;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return CONN_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return CONN_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                return CONN_MOBILE;
            default:
                return CONN_UNKNOWN;
        }
    }

    public static String getIP(Context context) {
        return IPUtils.getIP(context);
    }

    //--- 广告信息 ---

    public static String getPid() {
        return PID;
    }

    public static int getMedia() {
        return MEDIA;
    }

    public static int getApiType() {
        return API_TYPE;
    }

    public static String getApiVersion() {
        return API_VERSION;
    }

    public static int getAdType(String adSpaceId) {
        return AD_TYPE;
    }

    /**
     * 请求编号：广告位 id + 毫秒时间 + 4 位序号
     */
    public static String getBid(String adSpaceId) {
        // The counter starts at 1 and is cut to 0..9999 to fill four digits; e.g. space ad1 at
        // time 123 with count 7 gives ad11230007.
        int seq = sBidSeq.incrementAndGet() % 10000;
        return adSpaceId + System.currentTimeMillis() + String.format(Locale.US, "%04d", seq);
    }

    public static int getPcat() {
        return PCAT;
    }

    //--- 用户信息 ---

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        // Can be null, which the ggid source then contains as the text null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 设备标识：Android ID、序列号与 MAC 的 MD5，32 位十六进制
     */
    public static String getGgid(Context context) {
        // The parts are joined without separators. Empty parts still hash, so the result is empty
        // only if MD5 or UTF-8 is unavailable.
        String source = getAndroidID(context) + getSerialNumber() + getMac();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
