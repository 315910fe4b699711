/*
 * Declares realmGet$/realmSet$ accessor pairs for an account record's fields: three Strings (id,
 * vipEnd, fakeId), an int vip and a long mcId.
 */
package io.realm;

public interface AccountInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$vipEnd();
    public void realmSet$vipEnd(String value);
    public String realmGet$fakeId();
    public void realmSet$fakeId(String value);
    public int realmGet$vip();
    public void realmSet$vip(int value);
    public long realmGet$mcId();
    public void realmSet$mcId(long value);
}
