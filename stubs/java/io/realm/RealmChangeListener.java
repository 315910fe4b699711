/*
 * Stand-in for io.realm.RealmChangeListener of the Realm database (native, cannot load on a JVM).
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
