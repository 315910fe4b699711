/*
 * Declares Realm accessor pairs for an order event: a long eventTime plus the Strings videoId and
 * videoType.
 */
package io.realm;

public interface tv_telvador_data_realm_statistics_OrderEventRealmProxyInterface {
    public long realmGet$eventTime();
    public void realmSet$eventTime(long value);
    public String realmGet$videoId();
    public void realmSet$videoId(String value);
    public String realmGet$videoType();
    public void realmSet$videoType(String value);
}
