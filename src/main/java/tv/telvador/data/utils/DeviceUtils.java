/*
 * Gives the device an id string. It uses the platform ANDROID_ID where present; otherwise it makes
 * a random id and keeps it in private shared preferences, so later calls return the same value.
 */
package tv.telvador.data.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    public static String getAndroidID(Context context) {
        // May return null or empty when the system has no ANDROID_ID; getDeviceId handles both
        // through TextUtils.isEmpty.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The ANDROID_ID; a device without one gets a random id, kept from then on.
     */
    public static String getDeviceId(Context context) {
        String id = getAndroidID(context);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
            id = sp.getString("device_id", null);
            if (id == null) {
                // A random UUID has 36 characters with four hyphens, so removing them leaves 32
                // hex characters. apply writes to disk asynchronously, but the next getString
                // already sees the value.
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }
}
