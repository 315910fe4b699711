/*
 * Reports Home-key presses by reading the reason extra of the system-dialog-close broadcast. A
 * reason of homekey calls onHomePressed, and recentapps calls onHomeLongPressed. startWatch and
 * stopWatch register and unregister the single receiver on the context given at construction.
 */
package com.gcssloop.homewatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听 Home 键：系统关闭对话框的广播带有按键原因
 */
public class HomeWatcher {
    private static final String KEY_REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";

    private Context mContext;
    private OnHomePressedListener mListener;
    private boolean mWatching;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(KEY_REASON);
            // Other reasons, and broadcasts that arrive before a listener is set, are ignored.
            if (reason == null || mListener == null) return;
            if (REASON_HOME_KEY.equals(reason)) {
                mListener.onHomePressed();
            } else if (REASON_RECENT_APPS.equals(reason)) {
                mListener.onHomeLongPressed();
            }
        }
    };

    public HomeWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        // mWatching makes repeated starts and stops no-ops, so this class never unregisters a
        // receiver that is not registered.
        if (mWatching) return;
        mContext.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        mWatching = true;
    }

    public void stopWatch() {
        if (!mWatching) return;
        mContext.unregisterReceiver(mReceiver);
        mWatching = false;
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }
}
