/* Stand-in for TinkerPatch's application hook (hot-patch service, cannot be had here). */
package com.tinkerpatch.sdk.loader;

import com.tencent.tinker.entry.ApplicationLike;

public class TinkerPatchApplicationLike extends ApplicationLike {
    private static final TinkerPatchApplicationLike INSTANCE = new TinkerPatchApplicationLike();

    public static ApplicationLike getTinkerPatchApplicationLike() {
        return INSTANCE;
    }
}
