// Stand-in for Realm (io.realm): in-memory store; a live list re-evaluated whenever its store changes.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final RealmQuery<E> query;
    private volatile List<E> rows;
    private volatile boolean loaded;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(RealmStore store, RealmQuery<E> query, boolean loaded) {
        this.store = store;
        this.query = query;
        this.loaded = loaded;
        refresh();
    }

    void refresh() {
        rows = Collections.unmodifiableList(query.evaluate());
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Needs a write transaction; false when there was nothing to delete. */
    public boolean deleteAllFromRealm() {
        List<E> current = rows;
        if (current.isEmpty()) {
            return false;
        }
        store.remove(current);
        return true;
    }

    /**
     * Listeners can be added from any thread here. Realm throws IllegalStateException when the
     * current thread has no Looper, because it delivers change notifications through that Looper.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /** Completes an async query; the first load calls the listeners. */
    public boolean load() {
        if (!loaded) {
            notifyListeners();
        }
        return true;
    }

    void notifyListeners() {
        loaded = true;
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
