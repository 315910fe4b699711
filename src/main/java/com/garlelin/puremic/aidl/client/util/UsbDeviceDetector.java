package com.garlelin.puremic.aidl.client.util;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import java.util.Map;

public class UsbDeviceDetector {

    /**
     * 检查第一个名称匹配的 USB 设备，其名称第三段是否以 x 开头
     *
     * @param context Context
     * @return true 找到， false 未找到
     */
    public static boolean hasXxDevice(Context context) {
        // The product name, which carries the brand words, needs API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (Map.Entry<String, UsbDevice> pair : usbManager.getDeviceList().entrySet()) {
            // The name is split on single spaces. "garlelin puremic x1" matches, while "garlelin
            // puremic" fails because it has fewer than three parts.
            String deviceName = String.valueOf(pair.getValue().getProductName()).toLowerCase();
            if (deviceName.contains("garlelin") && deviceName.contains("puremic")) {
                String[] split = deviceName.split(" ");
                return split.length >= 3 && split[2].startsWith("x");
            }
        }
        return false;
    }
}
