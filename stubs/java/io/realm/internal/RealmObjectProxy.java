/*
 * Stand-in for io.realm.internal.RealmObjectProxy of the Realm database (native, cannot load on a
 * JVM). The stand-in makes no proxies: stored objects are the model classes themselves.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
