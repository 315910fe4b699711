/*
 * Reacts only to connectivity-change broadcasts and shows a short toast whenever the active
 * network is missing or not connected; nothing is shown when the connection returns.
 */
package tv.telvador.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/** Registered for CONNECTIVITY_ACTION by the screens: tells the user when the network is lost. */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network, so the toast is shown.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            Toast.makeText(context, "网络连接已断开，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
}
