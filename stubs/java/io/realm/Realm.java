/*
 * Stand-in for io.realm.Realm of the Realm database (native, cannot load on a JVM): an in-memory
 * database per configuration path (see RealmStore). Write transactions lock the store; change
 * listeners run on commit.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Replaces the default configuration on every call, dropping one set by
        // setDefaultConfiguration; Realm does this only on the first init.
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static File defaultDirectory() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        // Null is accepted and then makes getDefaultInstance throw the init message; Realm rejects
        // a null configuration with IllegalArgumentException.
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.writeLock.unlock();
        store.committed();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void close() {
        // Only sets the flag, so queries and writes still work afterwards, where a closed Realm
        // throws IllegalStateException; nothing is reference-counted, as each getInstance call
        // builds a new Realm.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        for (List<RealmModel> table : store.tables.values()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        return store.create(clazz, primaryKeyValue);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store.manage(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store.manage(object, true, new IdentityHashMap<>());
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        if (!(object instanceof RealmObject) || !((RealmObject) object).isManaged() || !((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.detach(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(RealmStore.detach(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        for (RealmModel object : new ArrayList<>(store.table(clazz))) {
            store.remove(object);
        }
    }

    public void executeTransactionAsync(final Transaction transaction) {
        ASYNC.execute(() -> {
            try (Realm realm = getInstance(configuration)) {
                realm.beginTransaction();
                try {
                    transaction.execute(realm);
                } finally {
                    realm.commitTransaction();
                }
            }
        });
    }
}
