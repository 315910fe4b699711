/*
 * Stand-in for io.realm.RealmQuery of the Realm database (native, cannot load on a JVM): conditions
 * on the model's fields, named as declared (private fields included).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final Class<E> clazz;
    final RealmStore store;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Boolean> equal = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /**
     * Conditions are only recorded here and are ANDed when run scans the in-memory table, and no
     * call checks the calling thread, unlike Realm, which refuses a query used off the thread of
     * its Realm.
     */
    private RealmQuery<E> condition(String fieldName, Object value, boolean isEqual) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        equal.add(isEqual);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, value, false);
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmModel o : store.table(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = RealmStore.matches(RealmStore.get(fields.get(i), o), values.get(i)) == equal.get(i);
            }
            if (match) {
                rows.add((E) o);
            }
        }
        return rows;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }
}
