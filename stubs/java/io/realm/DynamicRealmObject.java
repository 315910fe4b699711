/*
 * Stand-in for io.realm.DynamicRealmObject of the Realm database (native, cannot load on a JVM):
 * a row seen by field name during a migration.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final Map<String, Object> values = new HashMap<>();

    public String getString(String fieldName) {
        // An unknown field gives null here; Realm throws IllegalArgumentException for it.
        return (String) values.get(fieldName);
    }

    public void setInt(String fieldName, int value) {
        values.put(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        values.put(fieldName, value);
    }
}
