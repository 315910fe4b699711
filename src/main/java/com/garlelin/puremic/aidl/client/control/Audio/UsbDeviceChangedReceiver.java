/*
 * Turns dongle device broadcasts into onUsbDeviceChanged calls on the owning AudioController's
 * listener.
 */
package com.garlelin.puremic.aidl.client.control.Audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlelin.puremic.aidl.client.util.Logger2;

class UsbDeviceChangedReceiver extends BroadcastReceiver {

    /**
     * Set by AudioController.init before registration; onReceive reads it without a null check.
     */
    AudioController controller;
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.garlelin.puremic.dongle_device_changed".equals(intent.getAction())){
                // Missing extras default to changed and disconnected, so a broadcast with no
                // extras reports the device offline.
                int changed = intent.getIntExtra("usb_changed", 1);
                int connected = intent.getIntExtra("usb_connect", 0);
                Logger2.log("usb device changed, changed:" + changed + ", connected:" + connected);
                // the first broadcast is always reported, later ones only when the device changed
                if (changed == 1||controller.firstChange) {
                    controller.firstChange = false;
                    boolean isOnline = connected == 1;

                    if(controller.listener!=null){
                        controller.listener.onUsbDeviceChanged(isOnline);
                    }
                }
            }
        }
    }
