/*
 * Realm accessor contract for a video record of nine String fields, with UUID held apart from id
 * and two cover paths; each field has a realmGet$ reader and a matching realmSet$ writer.
 */
package io.realm;

public interface VideoInfoRealmProxyInterface {
    public String realmGet$UUID();
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$singerName();
    public String realmGet$genre();
    public String realmGet$vipType();
    public String realmGet$coverPath1();
    public String realmGet$pathUrl();
    public String realmGet$coverPath2();
    public void realmSet$UUID(String value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$singerName(String value);
    public void realmSet$genre(String value);
    public void realmSet$vipType(String value);
    public void realmSet$coverPath1(String value);
    public void realmSet$pathUrl(String value);
    public void realmSet$coverPath2(String value);
}
