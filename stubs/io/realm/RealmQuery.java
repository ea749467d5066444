// Stand-in for Realm (io.realm): in-memory store; conditions are checked against the objects' fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /** Conditions are always combined with AND. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        final Field field = RealmStore.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was STRING, expected " + field.getType().getSimpleName() + ".");
        }
        conditions.add(o -> Objects.equals(RealmStore.read(field, o), value));
        return this;
    }

    public RealmResults<E> findAll() {
        return store.track(new RealmResults<>(store, this, true));
    }

    /** Evaluated at once; the results count as loaded after load() or the next commit. */
    public RealmResults<E> findAllAsync() {
        return store.track(new RealmResults<>(store, this, false));
    }

    List<E> evaluate() {
        List<E> matches = new ArrayList<>();
        for (Object o : store.rows(clazz)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                match = match && condition.test(o);
            }
            if (match) {
                matches.add(clazz.cast(o));
            }
        }
        return matches;
    }
}
