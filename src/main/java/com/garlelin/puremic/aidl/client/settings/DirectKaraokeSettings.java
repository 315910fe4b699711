/*
 * KaraokeSettings backed directly by SysfsGainAccessor. Each method forwards to one static gain
 * getter or setter, with mic volume mapped to mic gain and echo mapped to reverb gain.
 */
package com.garlelin.puremic.aidl.client.settings;

import com.garlelin.puremic.aidl.client.util.SysfsGainAccessor;

public class DirectKaraokeSettings implements KaraokeSettings {

	@Override
	public int getMaxMicVolume() {
		return SysfsGainAccessor.getMicGainMax();
	}

	@Override
	public void setMicVolume(int volume) {
		SysfsGainAccessor.setMicGain(volume);
	}
	
	@Override
	public int getMaxEcho() {
		return SysfsGainAccessor.getReverbGainMax();     
	}

	@Override
	public void setEcho(int echo) {
		SysfsGainAccessor.setReverbOutGain(echo);
	}

	@Override
	public int getMicVolume() {
		return SysfsGainAccessor.getMicGain();
	}

	@Override
	public int getEcho() {
		return SysfsGainAccessor.getReverbOutGain();
	}
}
