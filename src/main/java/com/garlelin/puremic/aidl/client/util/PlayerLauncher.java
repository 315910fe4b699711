/*
 * Decides whether the external karaoke player can run in a given mode, and launches it.
 * canUsePuremicPlayer first rejects devices where UsbDeviceDetector finds a matching USB device,
 * then applies a per-mode check on installed packages, version codes or a device node. startPlayer
 * builds one deep link carrying the caller's package, the service class name, the score button
 * setting and the mode code. It then tries, in order, an implicit intent on that link, an explicit
 * intent to the player activity, and, on one device brand and model only, a custom-action intent
 * that carries the link as an extra.
 */
package com.garlelin.puremic.aidl.client.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garlelin.puremic.aidl.client.entity.ScoreViewButton;
import com.garlelin.puremic.aidl.client.exception.PuremicPlayerException;

import java.io.File;

public class PlayerLauncher {


    public static boolean canUsePuremicPlayer(Context context, PlayerMode playerMode) {
        if (UsbDeviceDetector.hasXxDevice(context)) {
            Logger2.log("isCanUsePuremicPlayer, isXxDevice");
            return false;
        }
        Logger2.log("isCanUsePuremicPlayer, not isXxDevice");

        // A null mode matches no branch and returns false.
        if(playerMode == PlayerMode.Audio) {
            return isAudioModeSupported(context);
        }else if(playerMode == PlayerMode.Original){
            return isOriginalModeSupported(context);
        }else if(playerMode == PlayerMode.FlowUI){
            return isFlowUiModeSupported(context);
        }else if(playerMode == PlayerMode.Global){
            return isGlobalModeSupported(context);
        }

        return false;
    }

    public static boolean isKaraokeServiceInstalled(Context context){
        return PackageUtils.isPackageInstalled(context, "com.xiaomi.mitv.karaoke.service");
    }

    /**
     * Either the device node or the karaoke service package is enough; the player app itself is
     * not checked.
     */
    private static boolean isGlobalModeSupported(Context context){
        return new File("/dev/pm_kara_dev").exists()
                || PackageUtils.isPackageInstalled(context, "com.xiaomi.mitv.karaoke.service");
    }

    private static boolean isAudioModeSupported(Context context){
        // Requires version code 150 or higher. FlowUI below needs 158 or higher, because its test
        // is strictly greater than 157.
        return isPuremicInstalled(context) && getPuremicVersionCode(context) >= 150;
    }

    private static boolean isOriginalModeSupported(Context context){
        return isPuremicInstalled(context);
    }

    private static boolean isFlowUiModeSupported(Context context){
        return isPuremicInstalled(context) && getPuremicVersionCode(context) > 157;
    }

    private static int getPuremicVersionCode(Context context){
        return PackageUtils.getVersionCode(context, "com.garlelin.puremic");
    }

    private static boolean isPuremicInstalled(Context context){
        return PackageUtils.isPackageInstalled(context, "com.garlelin.puremic");
    }

    public static boolean startPlayer(Context context, PlayerMode playerMode, ScoreViewButton scoreViewButton) {
        Logger2.log("startPlayer, playerMode:" + (playerMode == null ? -1 : playerMode.code) + ", scoreViewButton:" + (scoreViewButton == null ? -1 : scoreViewButton.getShowButton()));
        // A null mode defaults to Original after the log line above has printed -1 for it.
        if (playerMode == null) {
            playerMode = PlayerMode.Original;
        }
        // Audio mode is rejected with a PuremicPlayerException before any intent is built.
        if(playerMode == PlayerMode.Audio){
            throw new PuremicPlayerException("Audio模式无法使用该方法");
        }

        if (scoreViewButton == null) {
            scoreViewButton = new ScoreViewButton();
        }

        // For example, with mode FlowUI the last query parameter is PM_START_MODE=2. The same four
        // keys are reused as extras in the explicit intent below.
        String deeplinkPath = String.format("puremic://www.karaoke-vendor.example?%s=%s&%s=%s&%s=%s&%s=%s",
                "PM_PKG_NAME", context.getPackageName(),
                "PM_AIDL_SERVICE_NAME", "com.garlelin.puremic.aidl.client.service.PMSongService",
                "PM_SCORE_VIEW_BUTTON", scoreViewButton.getShowButton(),
                "PM_START_MODE", playerMode.code);
        if (canUsePuremicPlayer(context, playerMode)) {
            Logger2.log("isCanUsePuremicPlayer: true");
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(deeplinkPath));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Success returns at once; any exception here, such as no activity resolving the
                // link, is swallowed.
                context.startActivity(intent);
                return true;
            }catch (Exception e){
                // fall back to starting the player activity explicitly
            }


            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.garlelin.puremic", "com.garlelin.puremic.ActivityPlayer"));
                intent.putExtra("PM_PKG_NAME", context.getPackageName());
                intent.putExtra("PM_AIDL_SERVICE_NAME", "com.garlelin.puremic.aidl.client.service.PMSongService");
                // Extras are passed as strings, matching the text form these values take in the
                // deep link.
                intent.putExtra("PM_SCORE_VIEW_BUTTON", "" + scoreViewButton.getShowButton());
                intent.putExtra("PM_START_MODE", "" + playerMode.code);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed explicit start returns false without trying the device-specific path
                // below.
                return false;
            }
        } else {
            Logger2.log("isCanUsePuremicPlayer: false");
        }

        // Reached only when canUsePuremicPlayer is false. On the single brand and model that
        // XiaomiMiboxDetector matches, the player is started through a custom action with the
        // target package and the deep link as extras.
        if (XiaomiMiboxDetector.isXiaomiMibox()) {
            Logger2.log("xiaomi start mode");
            Intent intent = new Intent();
            intent.setAction("Qing");
            intent.putExtra("pkg", "com.garlelin.puremic");
            intent.putExtra("uri", deeplinkPath);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}
