/*
 * True only for one device brand and model, compared case-insensitively through Build.
 */
package com.garlelin.puremic.aidl.client.util;

import android.os.Build;

public class XiaomiMiboxDetector {

    public static boolean isXiaomiMibox() {
        return "xiaomi".equals(Build.BRAND.toLowerCase()) && "mibox2".equals(Build.MODEL.toLowerCase());
    }
}
