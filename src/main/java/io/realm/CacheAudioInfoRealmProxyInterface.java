/*
 * Declares realmGet$/realmSet$ accessor pairs for a cached audio record, all Strings: a mediaId
 * plus a URL and a local path for each of three sources (music, lyric and acc). Each source has
 * its own pair of fields.
 */
package io.realm;

public interface CacheAudioInfoRealmProxyInterface {
    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    public String realmGet$musicUrl();
    public void realmSet$musicUrl(String value);
    public String realmGet$musicPath();
    public void realmSet$musicPath(String value);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String value);
    public String realmGet$lyricPath();
    public void realmSet$lyricPath(String value);
    public String realmGet$accUrl();
    public void realmSet$accUrl(String value);
    public String realmGet$accPath();
    public void realmSet$accPath(String value);
}
