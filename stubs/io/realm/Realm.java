// Stand-in for Realm (io.realm): in-memory store; instances with the same configuration name share one RealmStore.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    public interface Transaction {
        void execute(Realm realm);
    }

    final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Nothing to set up: the stores live in memory, not in the app's files. */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.open(configuration));
    }

    /** Drops the store; throws IllegalStateException while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.delete(configuration.name);
        return true;
    }

    public void close() {
        if (!closed) {
            closed = true;
            store.release();
        }
    }

    /** Commits when the transaction returns and rolls back, then rethrows, when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        store.beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancelTransaction();
            throw e;
        }
        store.commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.checkClass(clazz);
        return new RealmQuery<>(store, clazz);
    }

    /** Stores the object itself; one with the same @PrimaryKey value is replaced. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        store.add(object);
        return object;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealm(object));
        }
        return stored;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkClass(clazz);
        store.remove(store.rows(clazz));
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
