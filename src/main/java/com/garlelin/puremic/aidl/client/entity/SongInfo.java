/*
 * Immutable song record: the constructor fixes all four final fields, and toMap copies them into
 * string key-value form.
 */
package com.garlelin.puremic.aidl.client.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A song as exchanged with the PureMic player (setPlaySongInfo sends the four values in this
 * order; the map keys are the field names).
 */
public class SongInfo {
    public final String songId;
    public final String songName;
    public final String singer;
    public final String url;

    public SongInfo(String songId, String songName, String singer, String url) {
        this.songId = songId;
        this.songName = songName;
        this.singer = singer;
        this.url = url;
    }

    /**
     * Builds a fresh HashMap on every call, so callers may change it without touching this object;
     * a null field goes in as a null value.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("songId", songId);
        map.put("songName", songName);
        map.put("singer", singer);
        map.put("url", url);
        return map;
    }
}
