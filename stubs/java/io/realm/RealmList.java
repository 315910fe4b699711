/*
 * Stand-in for io.realm.RealmList of the Realm database (native, cannot load on a JVM). A managed
 * list is live: it is the one stored list, changed only inside a write transaction.
 */
package io.realm;

import java.util.AbstractList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new CopyOnWriteArrayList<>();
    private final transient RealmStore store;

    public RealmList() {
        store = null;
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        // Always true, where a managed Realm list turns invalid once its Realm is closed or its
        // owning object is deleted.
        return true;
    }

    private E managed(E element) {
        if (store == null) {
            return element;
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return element instanceof RealmModel ? store.manage(element, true, new IdentityHashMap<>()) : element;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        // A null element goes in even when managed; Realm refuses null in a managed list of
        // objects with IllegalArgumentException.
        items.add(index, managed(element));
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, managed(element));
    }

    @Override
    public E remove(int index) {
        managed(null);
        return items.remove(index);
    }

    public void move(int oldPos, int newPos) {
        managed(null);
        items.add(newPos, items.remove(oldPos));
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.removeListener(this, listener);
        }
    }

    public void removeAllChangeListeners() {
        if (store != null) {
            store.removeListeners(this);
        }
    }
}
