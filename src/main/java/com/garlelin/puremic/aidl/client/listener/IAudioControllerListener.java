/*
 * Implementers must handle both connection callbacks, while onUsbDeviceChanged does nothing by
 * default.
 */
package com.garlelin.puremic.aidl.client.listener;

/**
 * Connection state of the PureMic audio service, and the dongle plugged in or out.
 */
public interface IAudioControllerListener {
    void onServiceConnected();

    void onServiceDisconnected();

    default void onUsbDeviceChanged(boolean isOnline) {
    }
}
