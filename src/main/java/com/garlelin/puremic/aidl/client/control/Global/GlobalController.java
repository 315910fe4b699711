/*
 * Maps a caller scale of roughly 0 to 100 onto the karaoke settings backend's own mic volume and
 * echo ranges, choosing the backend in init by whether the karaoke service package is installed.
 * init must run before the getters and setters, because it creates the backend and computes the
 * per-unit scale factors. deinit only zeroes those factors, so the getters then return 0 without
 * touching the backend. createInstance keeps one shared instance.
 */
package com.garlelin.puremic.aidl.client.control.Global;

import android.content.Context;

import com.garlelin.puremic.aidl.client.settings.DirectKaraokeSettings;
import com.garlelin.puremic.aidl.client.settings.KaraokeSettings;
import com.garlelin.puremic.aidl.client.settings.ReflectiveKaraokeSettings;
import com.garlelin.puremic.aidl.client.control.BaseController;
import com.garlelin.puremic.aidl.client.util.Logger2;
import com.garlelin.puremic.aidl.client.util.PlayerLauncher;
import com.garlelin.puremic.aidl.client.util.PlayerMode;

public class GlobalController extends BaseController {

    private static GlobalController instance;
    /**
     * Backend units per caller unit, set in init as the maximum divided by 100 with integer
     * division; 0 means init has not run, deinit has run, or the maximum was below 100.
     */
    private int echoScale;
    private int micVolumeScale;
    private KaraokeSettings gainController;

    protected GlobalController(Context context, String privateKey) {
        super(context, privateKey);
    }

    public static synchronized GlobalController createInstance(Context context, String privateKey) {
        if (instance == null) {
            instance = new GlobalController(context, privateKey);
        }
        return instance;
    }

    public static boolean isCanUseGlobalMode(Context context) {
        boolean canUsePuremicPlayer = PlayerLauncher.canUsePuremicPlayer(context, PlayerMode.Global);
        Logger2.log("Audio isCanUseGlobalMode:"+ canUsePuremicPlayer);
        return canUsePuremicPlayer;
    }

    @Override
    public void deinit() {
        echoScale = 0;
        micVolumeScale = 0;
    }

    public int getEcho() {
        if (echoScale == 0) {
            return 0;
        }
        // Dividing by the scale undoes setEcho: with echoMax 200 the scale is 2, so a backend echo
        // of 100 reads back as 50, and any remainder is dropped.
        int echo = gainController.getEcho() / echoScale;

        Logger2.log("getEcho:" + echo);
        return echo;
    }

    public int getMicVolume() {
        if (micVolumeScale == 0) {
            return 0;
        }

        int micVolume = gainController.getMicVolume() / micVolumeScale;

        Logger2.log("getMicVolume:" + micVolume);
        return micVolume;
    }

    @Override
    public void init() {
        if (PlayerLauncher.isKaraokeServiceInstalled(context)) {
            gainController = new ReflectiveKaraokeSettings(context);
        } else {
            gainController = new DirectKaraokeSettings();
        }

        int volumeMax = gainController.getMaxMicVolume();
        int echoMax =  gainController.getMaxEcho();

        // Integer division: a maximum of 250 gives scale 2, so a caller value of 100 writes 200
        // rather than 250, and a maximum below 100 gives 0, so setters then write 0.
        micVolumeScale = volumeMax / 100;
        echoScale = echoMax / 100;

        Logger2.log("volumeMax:" + volumeMax + ", echoMax:" + echoMax);
    }

    public void setEcho(int value) {
        // The value is multiplied as given, with no range check, so only inputs from 0 to 100 stay
        // within the backend maximum.
        gainController.setEcho(value * echoScale);
        Logger2.log("setEcho:" + value);
    }

    public void setMicVolume(int value) {
        gainController.setMicVolume(value * micVolumeScale);
        Logger2.log("setMicVolume:" + value);
    }

}
