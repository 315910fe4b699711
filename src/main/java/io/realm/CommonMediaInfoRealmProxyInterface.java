/*
 * Declares realmGet$/realmSet$ accessor pairs for one media item: its id, type, artist, video name
 * and cover URL, URLs for acc, lyric, music and video, and two ints.
 * CommonMediaListRealmProxyInterface holds these items in a RealmList.
 */
package io.realm;

public interface CommonMediaInfoRealmProxyInterface {
    public String realmGet$mMediaId();
    public void realmSet$mMediaId(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    public String realmGet$mArtist();
    public void realmSet$mArtist(String value);
    public String realmGet$mVideoName();
    public void realmSet$mVideoName(String value);
    public String realmGet$mCoverUrl();
    public void realmSet$mCoverUrl(String value);
    public String realmGet$accUrl();
    public void realmSet$accUrl(String value);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String value);
    public String realmGet$musicUrl();
    public void realmSet$musicUrl(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    /**
     * vipType and accType are the only int fields; every other field, mediaType included, is a
     * String.
     */
    public int realmGet$vipType();
    public void realmSet$vipType(int value);
    public int realmGet$accType();
    public void realmSet$accType(int value);
}
