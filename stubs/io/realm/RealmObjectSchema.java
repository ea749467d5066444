// Stand-in for Realm (io.realm): in-memory store; one class's recorded fields, and transforms over its stored objects.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final String className;
    final Map<String, Class<?>> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, fieldType);
        return this;
    }

    /** Applies the function to every stored object whose class has this simple name. */
    public RealmObjectSchema transform(Function function) {
        for (Object o : store.rowsNamed(className)) {
            function.apply(new DynamicRealmObject(o));
        }
        return this;
    }
}
