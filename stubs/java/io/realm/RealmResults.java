/*
 * Stand-in for io.realm.RealmResults of the Realm database (native, cannot load on a JVM): the live
 * result of a query, run again after each commit.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private int modCount = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    /**
     * The query is run again on the first read after any commit, from any thread, whereas Realm
     * moves results on other threads forward only when that thread's Realm refreshes.
     */
    private List<E> rows() {
        if (modCount != query.store.modCount) {
            modCount = query.store.modCount;
            rows = query.run();
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }
}
