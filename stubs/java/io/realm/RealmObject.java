/*
 * Stand-in for io.realm.RealmObject of the Realm database (native, cannot load on a JVM). A stored
 * object is the model instance itself, shared by every Realm of its configuration.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore store;
    transient boolean deleted;

    public final boolean isManaged() {
        return store != null;
    }

    public final boolean isValid() {
        // Ignores a closed Realm, which also makes Realm's managed objects invalid.
        return !deleted;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.remove(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        store.addListener(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        // Unmanaged objects pass silently; Realm throws IllegalArgumentException when removing a
        // listener from one.
        if (store != null) {
            store.removeListener(this, listener);
        }
    }

    public final void removeAllChangeListeners() {
        if (store != null) {
            store.removeListeners(this);
        }
    }
}
