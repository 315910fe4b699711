/* Stand-in for Tinker's ApplicationLike (hot-patch host, cannot be had here). */
package com.tencent.tinker.entry;

public class ApplicationLike {
}
