/*
 * Finds the channel by scanning the installed APK as a zip for the first entry beginning with
 * META-INF/channel_ and keeping the rest of its name. The answer is held in a static field for the
 * whole process.
 */
package com.gcssloop.adlibrary.utils;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道号：打包时写入 APK 的 META-INF/channel_<渠道号> 空文件。读到一次后缓存，没有时返回默认值。
 */
public class ChannelUtil {
    private static final String CHANNEL_PREFIX = "META-INF/channel_";
    private static String sChannel;

    public static String getChannel(Context context, String defaultChannel) {
        if (sChannel == null) {
            sChannel = readChannel(context.getApplicationInfo().sourceDir);
        }
        // An empty result is cached too, so a missing channel is not searched for again and
        // defaultChannel is returned every time.
        return sChannel.isEmpty() ? defaultChannel : sChannel;
    }

    private static String readChannel(String apkPath) {
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(CHANNEL_PREFIX)) {
                    // e.g. META-INF/channel_store1 gives store1.
                    return name.substring(CHANNEL_PREFIX.length());
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
