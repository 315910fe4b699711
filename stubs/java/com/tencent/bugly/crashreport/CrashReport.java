/* Stand-in for Tencent Bugly's crash reporting service (cannot be had here): it keeps the user id and sends nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String sUserId;

    /**
     * Installs nothing and reads no context, where Bugly starts catching crashes here.
     */
    public static void initCrashReport(Context context) {
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }
}
