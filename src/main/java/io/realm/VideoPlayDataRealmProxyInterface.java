/*
 * Declares realmGet$/realmSet$ accessor pairs for one video play record: an int playType, String
 * videoId, videoName and videoType, and long playTime and duration.
 */
package io.realm;

public interface VideoPlayDataRealmProxyInterface {
    public int realmGet$playType();
    public void realmSet$playType(int value);
    public String realmGet$videoId();
    public void realmSet$videoId(String value);
    public String realmGet$videoName();
    public void realmSet$videoName(String value);
    public String realmGet$videoType();
    public void realmSet$videoType(String value);
    public long realmGet$playTime();
    public void realmSet$playTime(long value);
    public long realmGet$duration();
    public void realmSet$duration(long value);
}
