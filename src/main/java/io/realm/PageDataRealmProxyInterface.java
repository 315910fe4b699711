/*
 * Declares accessor pairs for per-page statistics: String pageName, int visitTimes and long
 * stayTime.
 */
package io.realm;

public interface PageDataRealmProxyInterface {
    public String realmGet$pageName();
    public void realmSet$pageName(String value);
    public int realmGet$visitTimes();
    public void realmSet$visitTimes(int value);
    public long realmGet$stayTime();
    public void realmSet$stayTime(long value);
}
