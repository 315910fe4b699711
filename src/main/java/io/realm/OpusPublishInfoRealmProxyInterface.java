/*
 * Declares realmGet$/realmSet$ accessor pairs for a publish record of an opus: String userId,
 * opusId, mediaId, local path and url, plus an int state and an int score.
 */
package io.realm;

public interface OpusPublishInfoRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$opusId();
    public void realmSet$opusId(String value);
    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public int realmGet$score();
    public void realmSet$score(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
