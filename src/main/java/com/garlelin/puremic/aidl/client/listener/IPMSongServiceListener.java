/*
 * Adds three callbacks to the song-list contract, so one implementation answers everything; among
 * them, only onKey returns a result.
 */
package com.garlelin.puremic.aidl.client.listener;

/**
 * Receiver of the calls PMSongService gets from the PureMic player: the song-list questions plus
 * play state, record state and remote keys.
 */
public interface IPMSongServiceListener extends IOriginalControllerListener {
    void onPlayStatusChanged(int status);

    void onSaveRecordStatusChanged(int status);

    boolean onKey(boolean isPress, int keyCode);
}
