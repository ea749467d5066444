// Stand-in for Realm (io.realm): in-memory store; records class names and their fields for migrations.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store, Set<Class<?>> modelClasses) {
        this.store = store;
        for (Class<?> c : modelClasses) {
            RealmObjectSchema schema = create(c.getSimpleName());
            for (Field f : RealmStore.fields(c)) {
                schema.fields.put(f.getName(), f.getType());
            }
        }
    }

    /** Null when the class is not in the schema. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        classes.put(className, schema);
        return schema;
    }
}
