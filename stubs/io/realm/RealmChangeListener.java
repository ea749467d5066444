// Stand-in for Realm (io.realm): in-memory store; called after each commit that touched the store.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
