/*
 * Declares Realm's getter and setter pairs for a five-field TV info model, with every field stored
 * and returned as a String.
 */
package io.realm;

public interface TVInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$fakeId();
    public void realmSet$fakeId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$vip();
    public void realmSet$vip(String value);
    public String realmGet$vipEnd();
    public void realmSet$vipEnd(String value);
}
