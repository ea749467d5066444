// Stand-in for Realm (io.realm): in-memory store; thrown when a stored schema version is older and no migration is set.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String message) {
        super(message);
    }
}
