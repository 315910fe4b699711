/*
 * Stand-in for io.realm.RealmSchema of the Realm database (native, cannot load on a JVM): no-op
 * schema changes, as the stand-in keeps model objects as they are.
 */
package io.realm;

/**
 * Every call here changes nothing and get never returns null, whereas Realm's RealmSchema.get
 * returns null for a class that is not in the schema.
 */
public class RealmSchema {
    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema();
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        return new RealmObjectSchema();
    }

    public void remove(String className) {
    }
}
