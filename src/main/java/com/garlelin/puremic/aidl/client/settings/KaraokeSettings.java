/*
 * Mic volume and echo levels, each with a getter, a setter and a maximum for implementations to
 * supply.
 */
package com.garlelin.puremic.aidl.client.settings;

public interface KaraokeSettings {
	int getMaxMicVolume();
	int getMaxEcho();
	void setMicVolume(int volume);
	void setEcho(int echo);
	int getMicVolume();
	int getEcho();
}
