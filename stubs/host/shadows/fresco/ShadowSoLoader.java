/*
 * Host adaptation (Robolectric only): SoLoader looks for the APK's native library folder, which a
 * JVM has none of. Here it starts in its own test mode, which loads through System.loadLibrary.
 */
package shadows.fresco;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    public static void init(Context context, int flags) {
        // Both arguments go unused, unlike in SoLoader's own init.
        SoLoader.setInTestMode();
    }
}
