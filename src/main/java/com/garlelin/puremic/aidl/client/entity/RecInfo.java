/*
 * Plain data holder with public, non-final fields and no methods, so whoever holds it reads and
 * changes values directly.
 */
package com.garlelin.puremic.aidl.client.entity;

/**
 * A recording the PureMic player made, from addRecFile, addRecSong, addRecSongFile or
 * uploadRecSong; values a call does not carry stay null or 0.
 */
public class RecInfo {
    public int type;
    public String songId;
    public String songName;
    public String singer;
    public String filePath;
    public String url;
    public int score;
    public int duration;
}
