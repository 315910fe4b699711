/*
 * Stand-in for the TinkerPatch hot-patch service (cannot be had here): it keeps its settings and
 * never finds a patch, so the app runs as built.
 */
package com.tinkerpatch.sdk;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.HashMap;
import java.util.Map;

public class TinkerPatch {
    private static TinkerPatch sInstance;
    private final Map<String, String> mConditions = new HashMap<>();
    private int mIntervalHours;

    public static TinkerPatch init(ApplicationLike applicationLike) {
        sInstance = new TinkerPatch();
        return sInstance;
    }

    public static TinkerPatch with() {
        return sInstance;
    }

    public TinkerPatch reflectPatchLibrary() {
        return this;
    }

    public TinkerPatch setPatchRollbackOnScreenOff(boolean rollback) {
        return this;
    }

    public TinkerPatch setPatchRestartOnSrceenOff(boolean restart) {
        return this;
    }

    public TinkerPatch setFetchPatchIntervalByHours(int hours) {
        mIntervalHours = hours;
        return this;
    }

    public TinkerPatch setPatchCondition(String key, String value) {
        mConditions.put(key, value);
        return this;
    }

    /** No patch is ever applied. */
    public Integer getPatchVersion() {
        return null;
    }

    /**
     * Polls nothing, so the interval and conditions set above never take effect; TinkerPatch
     * queries its patch server here.
     */
    public void fetchPatchUpdateAndPollWithInterval() {
    }

    public void fetchPatchUpdate(boolean immediately) {
    }
}
