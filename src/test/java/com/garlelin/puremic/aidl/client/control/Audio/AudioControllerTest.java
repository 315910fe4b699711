/*
 * Checks that AudioController, once init has run, turns the dongle broadcast into an
 * onUsbDeviceChanged call on its listener. The listener records only USB changes. The main looper
 * must be idled after sendBroadcast so the receiver runs before the assertion.
 */
package com.garlelin.puremic.aidl.client.control.Audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garlelin.puremic.aidl.client.listener.IAudioControllerListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioControllerTest {
    @Test
    public void dongleBroadcastReachesListenerWithoutTheBox() {
        Application app = RuntimeEnvironment.getApplication();
        AudioController controller = AudioController.createInstance(app, "key");
        controller.init();
        List<Boolean> online = new ArrayList<>();
        controller.setAudioControllerListener(new IAudioControllerListener() {
            public void onServiceConnected() { }
            public void onServiceDisconnected() { }
            @Override public void onUsbDeviceChanged(boolean isOnline) { online.add(isOnline); }
        });
        // usb_connect 1 is expected to be read as online, that is, true.
        app.sendBroadcast(new Intent("com.garlelin.puremic.dongle_device_changed").putExtra("usb_connect", 1));
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing the whole list also fails if the change is delivered a second time.
        assertEquals("[true]", online.toString());
        controller.deinit();
    }
}
