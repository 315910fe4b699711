package io.realm;

/**
 * The accessor interface under its current generated name; the fields are those of PageDataRealmProxyInterface.
 */
public interface tv_telvador_data_realm_statistics_PageDataRealmProxyInterface extends PageDataRealmProxyInterface {
}
