/*
 * Declares a broadcast receiver whose onReceive ignores every intent it is delivered.
 */
package tv.telvador.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MediaButtonReceiver extends BroadcastReceiver {

    public MediaButtonReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
