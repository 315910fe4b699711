/*
 * Declares realmGet$/realmSet$ accessor pairs for stored login data, four Strings: key, mUserName,
 * mPassword and single. AccountManager reads a LoginInfo's user name and password.
 */
package io.realm;

public interface LoginInfoRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$mUserName();
    public void realmSet$mUserName(String value);
    public String realmGet$mPassword();
    public void realmSet$mPassword(String value);
    public String realmGet$single();
    public void realmSet$single(String value);
}
