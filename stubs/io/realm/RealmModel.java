// Stand-in for Realm (io.realm): in-memory store; marker for classes that can be stored.
package io.realm;

public interface RealmModel {
}
