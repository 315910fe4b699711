/*
 * Process-wide audio controller singleton. createInstance builds it once, init creates the
 * ControlService and registers a receiver for dongle device broadcasts, and deinit releases both
 * and clears the singleton so a new one can be created. The listener may be set before or after
 * init: it is kept in a field, handed to the ControlService whenever one exists, and read directly
 * by the receiver.
 */
package com.garlelin.puremic.aidl.client.control.Audio;

import android.content.Context;
import android.content.IntentFilter;

import com.garlelin.puremic.aidl.client.control.BaseController;
import com.garlelin.puremic.aidl.client.exception.PuremicPlayerException;
import com.garlelin.puremic.aidl.client.listener.IAudioControllerListener;
import com.garlelin.puremic.aidl.client.util.Logger2;
import com.garlelin.puremic.aidl.client.util.PlayerLauncher;
import com.garlelin.puremic.aidl.client.util.PlayerMode;

public class AudioController extends BaseController {

    IAudioControllerListener listener;
	private static AudioController instance;
	private ControlService controlService;
	private UsbDeviceChangedReceiver usbDeviceChangedReceiver;
    /**
     * Cleared by UsbDeviceChangedReceiver on the first broadcast it handles, so that one is passed
     * on even when it reports no change.
     */
    boolean firstChange = true;

	protected AudioController(Context context, String name) {
		super(context, name);
	}

	public synchronized static AudioController createInstance(Context context,
			String name) {
		// Later calls return the existing instance and ignore their arguments.
		if (instance == null) {
			instance = new AudioController(context, name);
		}
		return instance;
	}

	public static AudioController getInstance() {
		AudioController controller = instance;
		if (instance == null) {
			// Callers must call createInstance first; after deinit this throws again until a new
			// instance is created.
			throw new PuremicPlayerException("please create instance first");
		}
		return controller;
	}

	@Override
	public void deinit() {
		// Expects init to have run, since it uses controlService and unregisters the receiver that
		// init registered.
		controlService.release();
		controlService = null;
		context.unregisterReceiver(usbDeviceChangedReceiver);
		usbDeviceChangedReceiver = null;
		// Clearing the singleton lets the next createInstance build a fresh controller.
		instance = null;
		super.context = null;
		super.name = null;
	}

	public ControlService getControlService() {
		return controlService;
	}

	@Override
	public void init() {
		controlService = new ControlService(context, name);
		usbDeviceChangedReceiver = new UsbDeviceChangedReceiver();
		usbDeviceChangedReceiver.controller = this;
		context.registerReceiver(usbDeviceChangedReceiver,
				new IntentFilter("com.garlelin.puremic.dongle_device_changed"));
        // Covers a listener set before init, when setAudioControllerListener had no ControlService
        // to pass it to.
        if(listener!=null){
            controlService.setControllerListener(listener);
        }
	}

    public void setAudioControllerListener(IAudioControllerListener listener){
	    this.listener = listener;
        if(controlService!=null) {
            controlService.setControllerListener(listener);
        }
    }

	public static boolean isCanUsePuremicPlayer(Context context) {
        boolean ret = PlayerLauncher.canUsePuremicPlayer(context, PlayerMode.Audio);
        Logger2.log("Audio isCanUsePuremicPlayer:" + ret);
        return ret;
	}
}
