/*
 * Declares a Realm library module holding the stay and stay-key classes.
 */
package com.qualalix.connect_common.useraccount;

import io.realm.annotations.RealmModule;

@RealmModule (
    classes = {
        StaysRealmModel.class,
        StayKeyRealmModel.class
    },
    library = true
)
public class StaysRealmModule {
}
