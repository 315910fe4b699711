/*
 * Writes each message at info level under one fixed log tag.
 */
package com.garlelin.puremic.aidl.client.util;

import android.util.Log;

public class Logger2 {

    public static void log(String str) {
        Log.i("PuremicPlayerTag", str);
    }
}
