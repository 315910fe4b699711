/*
 * Stand-in for the Realm database (io.realm, a native library that cannot load on a JVM): the
 * in-memory store behind one RealmConfiguration. Objects are kept per class; every Realm instance
 * of that configuration shares them, so managed objects and lists are live.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    long schemaVersion;
    volatile int modCount;

    static synchronized RealmStore open(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getPath());
        if (store == null) {
            store = new RealmStore();
            store.schemaVersion = config.getSchemaVersion();
            STORES.put(config.getPath(), store);
        } else if (store.schemaVersion < config.getSchemaVersion()) {
            // The schema API is a no-op here: objects keep their fields, only the version moves on.
            if (config.getMigration() != null) {
                config.getMigration().migrate(new DynamicRealm(), store.schemaVersion, config.getSchemaVersion());
            }
            store.schemaVersion = config.getSchemaVersion();
        }
        // A configuration whose schema version is lower than the store's is accepted and the
        // store's version is kept, whereas Realm refuses such a configuration with an
        // IllegalArgumentException.
        return store;
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new CopyOnWriteArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static boolean matches(Object value, Object wanted) {
        if (value instanceof Number && wanted instanceof Number) {
            return ((Number) value).longValue() == ((Number) wanted).longValue();
        }
        return value == null ? wanted == null : value.equals(wanted);
    }

    RealmModel find(Class<?> clazz, Field f, Object value) {
        for (RealmModel o : table(clazz)) {
            if (matches(get(f, o), value)) {
                return o;
            }
        }
        return null;
    }

    boolean isManagedHere(Object o) {
        return o instanceof RealmObject && ((RealmObject) o).store == this;
    }

    /** Creates a managed object: primary key set, list fields holding managed lists. */
    <E extends RealmModel> E create(Class<E> clazz, Object primaryKeyValue) {
        Field pk = primaryKey(clazz);
        if (pk != null && find(clazz, pk, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        if (pk != null) {
            set(pk, object, primaryKeyValue);
        }
        for (Field f : fields(clazz)) {
            if (RealmList.class.isAssignableFrom(f.getType())) {
                set(f, object, new RealmList<>(this));
            }
        }
        attach(object);
        return object;
    }

    private void attach(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = this;
        }
        table(object.getClass()).add(object);
    }

    /** copyToRealm / copyToRealmOrUpdate: a managed copy of an unmanaged graph. */
    @SuppressWarnings("unchecked")
    <E> E manage(E source, boolean update, Map<Object, Object> done) {
        if (source == null || isManagedHere(source)) {
            return source;
        }
        if (done.containsKey(source)) {
            return (E) done.get(source);
        }
        Class<?> clazz = source.getClass();
        Field pk = primaryKey(clazz);
        E target = null;
        if (pk != null) {
            target = (E) find(clazz, pk, get(pk, source));
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + get(pk, source));
            }
        }
        boolean created = target == null;
        if (created) {
            target = (E) newInstance(clazz);
        }
        done.put(source, target);
        for (Field f : fields(clazz)) {
            Object value = get(f, source);
            if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> list = created ? new RealmList<>(this) : (RealmList<Object>) get(f, target);
                list.items.clear();
                if (value != null) {
                    for (Object e : (List<Object>) value) {
                        list.items.add(e instanceof RealmModel ? manage(e, true, done) : e);
                    }
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = manage(value, update, done);
            }
            set(f, target, value);
        }
        if (created) {
            attach((RealmModel) target);
        }
        return target;
    }

    /** copyFromRealm: a detached deep copy. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E source, Map<Object, Object> done) {
        if (done.containsKey(source)) {
            return (E) done.get(source);
        }
        E copy = (E) newInstance(source.getClass());
        done.put(source, copy);
        for (Field f : fields(source.getClass())) {
            Object value = get(f, source);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<Object>) value) {
                    list.items.add(e instanceof RealmModel ? detach(e, done) : e);
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = detach(value, done);
            }
            set(f, copy, value);
        }
        return copy;
    }

    static <E> E detach(E source) {
        return detach(source, new IdentityHashMap<>());
    }

    void remove(RealmModel object) {
        table(object.getClass()).remove(object);
        ((RealmObject) object).deleted = true;
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel o : table) {
                for (Field f : fields(o.getClass())) {
                    Object value = get(f, o);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(e -> e == object);
                    } else if (value == object) {
                        set(f, o, null);
                    }
                }
            }
        }
    }

    // ---- change listeners, fired after a commit that changed what they watch ----

    static final class Listener {
        final Object target;
        final RealmChangeListener<Object> listener;
        final Handler handler;
        Object snapshot;

        Listener(Object target, RealmChangeListener<Object> listener) {
            this.target = target;
            this.listener = listener;
            // Without a Looper the listener is still added, and committed later calls it straight
            // on the committing thread, whereas Realm throws IllegalStateException when a change
            // listener is added on a thread that has no Looper.
            this.handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
            this.snapshot = snapshot(target);
        }
    }

    @SuppressWarnings("unchecked")
    void addListener(Object target, RealmChangeListener<?> listener) {
        listeners.add(new Listener(target, (RealmChangeListener<Object>) listener));
    }

    void removeListener(Object target, RealmChangeListener<?> listener) {
        for (Listener l : listeners) {
            if (l.target == target && l.listener == listener) {
                listeners.remove(l);
            }
        }
    }

    void removeListeners(Object target) {
        for (Listener l : listeners) {
            if (l.target == target) {
                listeners.remove(l);
            }
        }
    }

    void committed() {
        modCount++;
        for (Listener l : listeners) {
            Object now = snapshot(l.target);
            if (!now.equals(l.snapshot)) {
                l.snapshot = now;
                if (l.handler == null || l.handler.getLooper() == Looper.myLooper()) {
                    l.listener.onChange(l.target);
                } else {
                    l.handler.post(() -> l.listener.onChange(l.target));
                }
            }
        }
    }

    private static Object snapshot(Object target) {
        List<Object> values = new ArrayList<>();
        if (target instanceof RealmList) {
            for (Object e : (RealmList<?>) target) {
                values.add(e);
                values.add(e instanceof RealmModel ? snapshot(e) : null);
            }
        } else {
            values.add(((RealmObject) target).deleted);
            for (Field f : fields(target.getClass())) {
                Object value = get(f, target);
                values.add(value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value);
            }
        }
        return values;
    }
}
