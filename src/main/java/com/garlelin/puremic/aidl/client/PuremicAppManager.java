/*
 * Static entry points that log each lifecycle event and forward it to the shared AppServiceManager
 * singleton. Only enterApp creates that singleton, so until enterApp has run once the other three
 * calls do nothing but log.
 */
package com.garlelin.puremic.aidl.client;

import android.content.Context;

import com.garlelin.puremic.aidl.client.app.AppServiceManager;
import com.garlelin.puremic.aidl.client.util.Logger2;

/**
 * Appstub的一些状态控制
 */
public class PuremicAppManager {
    public static void enterApp(Context context) {
        Logger2.log("enterApp");
        // Repeated calls keep the first instance, so the context passed on later calls is ignored.
        AppServiceManager.initialize(context);
        if (AppServiceManager.getInstance() != null) {
            AppServiceManager.getInstance().enterApp();
        }
    }

    public static void enterPlayer() {
        Logger2.log("enterPlayer");
        if (AppServiceManager.getInstance() != null) {
            AppServiceManager.getInstance().enterPlayer();
        }
    }

    public static void exitApp() {
        Logger2.log("exitApp");
        if (AppServiceManager.getInstance() != null) {
            AppServiceManager.getInstance().exitApp();
        }
    }

    public static void exitPlayer() {
        Logger2.log("exitPlayer");
        if (AppServiceManager.getInstance()!= null) {
            AppServiceManager.getInstance().exitPlayer();
        }
    }
}
