// Stand-in for Realm (io.realm): in-memory store; base class of the project's stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
