/*
 * Stand-in for Tencent XG push's receiver base (push service, cannot be had here). A push message
 * reaches the receiver as the broadcast ACTION_PUSH_MESSAGE with the extras "title" and "content";
 * XGPushManager.deliverMessage sends one.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only push messages reach a callback here; the register, tag, click and show callbacks
        // are never called, while XG's receiver reports those too.
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tag);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tag);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
