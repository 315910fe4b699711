/*
 * Stand-in for the UMS analytics SDK (com.wbtech.ums.UmsAgent), which no registry serves. It keeps
 * the events in memory and sends nothing.
 */
package com.wbtech.ums;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UmsAgent {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void onResume(Context context) {
        EVENTS.add("resume:" + context.getClass().getName());
    }

    public static void onPause(Context context) {
        EVENTS.add("pause:" + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.add("event:" + eventId);
    }

    public static void onError(Context context, String tag, String error) {
        EVENTS.add("error:" + tag + ":" + error);
    }
}
