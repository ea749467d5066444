// Stand-in for Realm (io.realm): in-memory store; one per configuration name, holding the stored objects themselves.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rows live only in this process's memory and are lost when it ends, while Realm keeps them in a
 * file on the device. Objects are stored as given, not as managed copies.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final RealmSchema schema;
    private Set<Class<?>> modelClasses;
    private long version;
    private int openCount;
    private final Map<Class<?>, List<Object>> rows = new HashMap<>();
    /** Row lists as they were at beginTransaction, restored by cancelTransaction. */
    private Map<Class<?>, List<Object>> backup;
    private boolean changed;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<WeakReference<RealmResults<?>>> live = new ArrayList<>();

    private RealmStore(RealmConfiguration configuration) {
        modelClasses = configuration.modelClasses;
        version = configuration.schemaVersion;
        schema = new RealmSchema(this, modelClasses);
    }

    /** A new store starts at the configuration's version; an older one is migrated first. */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.name);
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(configuration.name, store);
            } else if (store.version > configuration.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.version + ".");
            } else if (store.version < configuration.schemaVersion) {
                if (configuration.migration == null) {
                    throw new RealmMigrationNeededException("Migration is required due to schema version change from "
                            + store.version + " to " + configuration.schemaVersion + ".");
                }
                store.migrate(configuration);
            }
            // When the versions are equal, the store is reused as is, even if the configuration's
            // model classes differ from the stored schema. Realm throws
            // RealmMigrationNeededException when the schema changes without a version bump.
            store.openCount++;
            return store;
        }
    }

    static void delete(String name) {
        synchronized (STORES) {
            RealmStore store = STORES.get(name);
            if (store != null && store.openCount > 0) {
                throw new IllegalStateException("It's not allowed to delete the Realm '" + name + "' while instances of it are open.");
            }
            STORES.remove(name);
        }
    }

    void release() {
        synchronized (STORES) {
            openCount--;
        }
    }

    private void migrate(RealmConfiguration configuration) {
        beginTransaction();
        try {
            configuration.migration.migrate(new DynamicRealm(this), version, configuration.schemaVersion);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        version = configuration.schemaVersion;
        modelClasses = configuration.modelClasses;
        commitTransaction();
    }

    void checkClass(Class<?> clazz) {
        if (!modelClasses.isEmpty() && !modelClasses.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    /** One write transaction at a time: other threads wait, the same thread may not nest. */
    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            backup = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : rows.entrySet()) {
                backup.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            changed = false;
        }
    }

    /** Listeners of live results run after the commit, on this thread, when anything changed. */
    void commitTransaction() {
        requireWrite();
        boolean notify;
        synchronized (this) {
            notify = changed;
            backup = null;
        }
        writeLock.unlock();
        // After any change to the store, every live result of it is notified at once on the
        // committing thread. Realm instead delivers change notifications later, through the Looper
        // of each listener's own thread.
        if (notify) {
            for (RealmResults<?> results : liveResults()) {
                results.notifyListeners();
            }
        }
    }

    void cancelTransaction() {
        requireWrite();
        synchronized (this) {
            rows.clear();
            rows.putAll(backup);
            backup = null;
        }
        refreshAll();
        writeLock.unlock();
    }

    private void requireWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> list = rows.get(clazz);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    synchronized List<Object> rowsNamed(String simpleName) {
        List<Object> found = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> e : rows.entrySet()) {
            if (e.getKey().getSimpleName().equals(simpleName)) {
                found.addAll(e.getValue());
            }
        }
        return found;
    }

    /** Stores the object itself, in place of a stored one with the same @PrimaryKey value. */
    void add(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkClass(object.getClass());
        requireWrite();
        synchronized (this) {
            List<Object> list = rows.computeIfAbsent(object.getClass(), k -> new ArrayList<>());
            int index = indexOf(list, object);
            Field key = primaryKey(object.getClass());
            // Here a stored object with the same primary key value is replaced. Realm's
            // copyToRealm throws RealmPrimaryKeyConstraintException in that case, and only
            // copyToRealmOrUpdate replaces the stored object.
            if (index < 0 && key != null) {
                Object value = read(key, object);
                for (int i = 0; i < list.size() && index < 0; i++) {
                    if (Objects.equals(read(key, list.get(i)), value)) {
                        index = i;
                    }
                }
            }
            if (index < 0) {
                list.add(object);
            } else {
                list.set(index, object);
            }
            changed = true;
        }
        refreshAll();
    }

    void remove(Collection<?> objects) {
        requireWrite();
        synchronized (this) {
            for (Object object : objects) {
                List<Object> list = rows.get(object.getClass());
                int index = list == null ? -1 : indexOf(list, object);
                if (index >= 0) {
                    list.remove(index);
                    changed = true;
                }
            }
        }
        refreshAll();
    }

    private static int indexOf(List<Object> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    <E> RealmResults<E> track(RealmResults<E> results) {
        synchronized (live) {
            live.add(new WeakReference<RealmResults<?>>(results));
        }
        return results;
    }

    private List<RealmResults<?>> liveResults() {
        List<RealmResults<?>> found = new ArrayList<>();
        synchronized (live) {
            for (int i = live.size() - 1; i >= 0; i--) {
                RealmResults<?> results = live.get(i).get();
                if (results == null) {
                    live.remove(i);
                } else {
                    found.add(0, results);
                }
            }
        }
        return found;
    }

    private void refreshAll() {
        for (RealmResults<?> results : liveResults()) {
            results.refresh();
        }
    }

    /** Instance fields of the class and its superclasses, made accessible. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!f.isSynthetic() && !Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not refer to a field of " + clazz.getSimpleName() + ".");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
