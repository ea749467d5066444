/*
 * Realm library module whose schema holds only ClickTrackingRealmModel.
 */
package com.qualalix.connect_common.realmmodels;

import io.realm.annotations.RealmModule;

@RealmModule(classes = ClickTrackingRealmModel.class, library = true)
public class ClickTrackingRealmModule {
}
