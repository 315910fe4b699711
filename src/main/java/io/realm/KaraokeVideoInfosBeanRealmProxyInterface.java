/*
 * Realm accessor contract for a karaoke record of ten String fields, with one realmGet$ reader and
 * one realmSet$ writer per field. UuId is a separate field from id. Realm model classes implement
 * interfaces like this so field access goes through Realm's storage rather than plain Java fields.
 */
package io.realm;

public interface KaraokeVideoInfosBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$singerName();
    public String realmGet$genre();
    public String realmGet$vipType();
    public String realmGet$proprietor();
    public String realmGet$status();
    public String realmGet$pathUrl();
    public String realmGet$coverPath1();
    public String realmGet$UuId();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$singerName(String value);
    public void realmSet$genre(String value);
    public void realmSet$vipType(String value);
    public void realmSet$proprietor(String value);
    public void realmSet$status(String value);
    public void realmSet$pathUrl(String value);
    public void realmSet$coverPath1(String value);
    public void realmSet$UuId(String value);
}
