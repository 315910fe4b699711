/*
 * KaraokeSettings that drives mitv.karaoke.KaraokeManager through reflection, so that class need
 * not be present at compile time. The constructor looks up the manager instance and four of its
 * methods. If any lookup fails, the exception is logged and later calls do nothing, with the
 * getters returning 0. Both maximums are fixed at 100.
 */
package com.garlelin.puremic.aidl.client.settings;

import android.content.Context;

import java.lang.reflect.Method;

public class ReflectiveKaraokeSettings implements KaraokeSettings {
	private Object manager;
	private Method setMicVolumeMethod;
	private Method getMicVolumeMethod;
	private Method setEchoMethod;
	private Method getEchoMethod;

	public ReflectiveKaraokeSettings(Context context) {
		try {
			Class<?> klass = Class.forName("mitv.karaoke.KaraokeManager");
			Method getInstanceMethod = klass.getDeclaredMethod("getInstance", Context.class);
			setEchoMethod = klass.getDeclaredMethod("setEcho", int.class);
			getEchoMethod = klass.getDeclaredMethod("getEcho");
			setMicVolumeMethod = klass.getDeclaredMethod("setMicVolume", int.class);
			getMicVolumeMethod = klass.getDeclaredMethod("getMicVolume");
			// Assigned last, so manager stays null if any earlier lookup throws, which disables
			// every accessor below.
			manager = getInstanceMethod.invoke(klass, context.getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getMaxMicVolume() {
		// Fixed value, not read from the manager.
		return 100;
	}

	@Override
	public void setMicVolume(int volume) {
		if (manager != null && getMicVolumeMethod != null) {
			try {
				setMicVolumeMethod.invoke(manager, volume);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getMaxEcho() {
		return 100;     
	}

	@Override
	public void setEcho(int echo) {
		if (manager != null && getMicVolumeMethod != null) {
			try {
				setEchoMethod.invoke(manager, echo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getMicVolume() {
		int val = 0;
		if (manager != null && getMicVolumeMethod != null) {
			try {
				// Unboxes the returned Integer; a non-Integer result throws, is caught, and leaves
				// 0.
				val = (int) getMicVolumeMethod.invoke(manager);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return val;
	}

	@Override
	public int getEcho() {
		int val = 0;
		if (manager != null && getEchoMethod != null) {
			try {
				// Same as getMicVolume: any invocation or cast failure is logged and 0 is
				// returned.
				val = (int) getEchoMethod.invoke(manager);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return val;
	}
}
