/*
 * Stand-in for io.realm.RealmMigration of the Realm database (native, cannot load on a JVM).
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
