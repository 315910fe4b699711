/*
 * Declares accessor pairs for visit statistics of a content item: long contentId, String type, int
 * visitTimes and long stayTime, the last two matching PageData's fields.
 */
package io.realm;

public interface VisitDataRealmProxyInterface {
    public long realmGet$contentId();
    public void realmSet$contentId(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$visitTimes();
    public void realmSet$visitTimes(int value);
    public long realmGet$stayTime();
    public void realmSet$stayTime(long value);
}
