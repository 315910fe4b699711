/*
 * Declares realmGet$/realmSet$ accessor pairs for a cached media record: String mediaId, path and
 * lyricUrl, a long length and an int cacheState.
 */
package io.realm;

public interface CacheMediaInfoRealmProxyInterface {
    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    public long realmGet$length();
    public void realmSet$length(long value);
    public int realmGet$cacheState();
    public void realmSet$cacheState(int value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String value);
}
