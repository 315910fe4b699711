/*
 * Stand-in for io.realm.DynamicRealm of the Realm database (native, cannot load on a JVM), handed to
 * a RealmMigration. The stand-in stores model objects as they are, so its schema is a no-op.
 */
package io.realm;

public class DynamicRealm {
    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
