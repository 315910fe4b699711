/*
 * Reports whether a package is installed and what its version code is, using PackageManager
 * lookups; a missing package counts as absent, with version 0.
 */
package com.garlelin.puremic.aidl.client.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtils {

    /**
     * Empty or null names return false without querying; otherwise a successful getPackageInfo
     * means the package is installed.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    public static int getVersionCode(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();

        // Stays 0 when the package is not found, so a minimum-version check treats a missing
        // package as too old.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
