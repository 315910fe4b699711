/*
 * Sends every level method through log, which drops messages below the configured level. It then
 * looks up the calling class on the stack to check the mask set and to derive a default tag.
 */
package com.gcssloop.logger;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Log helper: the calling class is the tag unless one is given; {@link #maskThis(boolean)} mutes
 * the calling class, and {@link Config#setLevel(int)} drops every message below that level.
 */
public class Logger {
    private static final Config sConfig = new Config();
    private static final Set<String> sMasked = new HashSet<>();

    public static class Config {
        private int level = Log.VERBOSE;

        public Config setLevel(int level) {
            this.level = level;
            return this;
        }
    }

    public static Config init() {
        return sConfig;
    }

    public static void maskThis(boolean mask) {
        String caller = callerClass();
        synchronized (sMasked) {
            if (mask) sMasked.add(caller);
            else sMasked.remove(caller);
        }
    }

    public static void d(String msg) { log(Log.DEBUG, null, msg); }
    public static void d(String tag, String msg) { log(Log.DEBUG, tag, msg); }
    public static void i(String msg) { log(Log.INFO, null, msg); }
    public static void i(String tag, String msg) { log(Log.INFO, tag, msg); }
    public static void w(String msg) { log(Log.WARN, null, msg); }
    public static void w(String tag, String msg) { log(Log.WARN, tag, msg); }
    public static void e(String msg) { log(Log.ERROR, null, msg); }
    public static void e(String tag, String msg) { log(Log.ERROR, tag, msg); }

    private static void log(int priority, String tag, String msg) {
        // Priorities are android.util.Log values; after setLevel(Log.WARN), d and i are dropped
        // while w and e print.
        if (priority < sConfig.level) return;
        String caller = callerClass();
        // Every access to sMasked holds its lock, so maskThis and log may run on different
        // threads.
        synchronized (sMasked) {
            if (sMasked.contains(caller)) return;
        }
        // com.example.ui.Home gives the tag Home. A class in the default package keeps its whole
        // name, since lastIndexOf returns -1.
        if (tag == null) tag = caller.substring(caller.lastIndexOf('.') + 1);
        Log.println(priority, tag, String.valueOf(msg));
    }

    /**
     * Returns the first stack frame outside Logger, cut at '$', so inner and anonymous classes
     * such as Home$1 are masked and tagged as Home.
     */
    private static String callerClass() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().equals(Logger.class.getName())) {
                String name = e.getClassName();
                int inner = name.indexOf('$');
                return inner > 0 ? name.substring(0, inner) : name;
            }
        }
        return "Logger";
    }
}
