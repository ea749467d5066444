// Stand-in for Realm (io.realm): in-memory store; runs when a store is reopened with a higher schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
