// Stand-in for Realm (io.realm): in-memory store; field attributes are accepted but not enforced in memory.
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
