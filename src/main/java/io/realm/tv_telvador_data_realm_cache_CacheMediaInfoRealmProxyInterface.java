package io.realm;

/**
 * The accessor interface under its current generated name; the fields are those of CacheMediaInfoRealmProxyInterface.
 */
public interface tv_telvador_data_realm_cache_CacheMediaInfoRealmProxyInterface extends CacheMediaInfoRealmProxyInterface {
}
