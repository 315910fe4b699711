/*
 * Stand-in for io.realm.RealmModel of the Realm database (native, cannot load on a JVM).
 */
package io.realm;

public interface RealmModel {
}
