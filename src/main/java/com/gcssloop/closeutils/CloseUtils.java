/*
 * Closes a Closeable without letting null or an IOException reach the caller; runtime exceptions
 * from close still propagate.
 */
package com.gcssloop.closeutils;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {

    /**
     * 关闭流，忽略 null 与关闭时的异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
