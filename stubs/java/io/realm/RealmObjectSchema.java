/*
 * Stand-in for io.realm.RealmObjectSchema of the Realm database (native, cannot load on a JVM): no-op
 * schema changes; a dynamic schema holds no objects to transform.
 */
package io.realm;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        // Never calls the function, where Realm applies it to every object of the class.
        return this;
    }
}
