/*
 * Stand-in for Tencent XG push's manager (push service, cannot be had here): registration answers
 * with a token made from the device's Android id, and deliverMessage hands a message to the app's
 * receiver the way the service does.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class XGPushManager {

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Answers at once on the calling thread, where XG replies later, after its servers have
        // registered the device.
        callback.onSuccess("xg-" + androidId, 0);
    }

    public static void deliverMessage(Context context, String title, String content) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra("title", title)
                .putExtra("content", content);
        context.sendBroadcast(intent);
    }
}
