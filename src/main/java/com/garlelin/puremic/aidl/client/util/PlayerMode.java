/*
 * Launch modes, each with the integer code sent to the player as PM_START_MODE.
 */
package com.garlelin.puremic.aidl.client.util;

public enum PlayerMode {
    Audio(0), Original(1), FlowUI(2), Global(3);

    public final int code;

    PlayerMode(int code) {
        this.code = code;
    }
}
