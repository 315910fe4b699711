/*
 * Stand-in for io.realm.FieldAttribute of the Realm database (native, cannot load on a JVM).
 */
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
