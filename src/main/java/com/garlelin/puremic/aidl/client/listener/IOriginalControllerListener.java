/*
 * Callback contract the app implements; most methods take a list position and report success as a
 * boolean, while the count, song-info and URL methods return data to the caller.
 */
package com.garlelin.puremic.aidl.client.listener;

import com.garlelin.puremic.aidl.client.entity.RecInfo;
import com.garlelin.puremic.aidl.client.entity.SongInfo;

/**
 * What the app answers when the PureMic player asks about its song list and recordings.
 */
public interface IOriginalControllerListener {
    String getUrlBySongId(String songId);

    boolean topSong(int position);

    boolean deleteOrderSong(int position);

    boolean openSongDialog(int position);

    boolean saveRec(RecInfo recInfo);

    boolean uploadRec(RecInfo recInfo);

    int getOrderSongCount();

    SongInfo getOrderSongInfo(int position);

    SongInfo getOrderSongDetailInfo(int position);

    void setPlayingSongInfo(SongInfo songInfo);
}
