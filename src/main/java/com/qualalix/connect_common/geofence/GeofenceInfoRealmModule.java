/*
 * A Realm library module that exposes only GeofenceInfoRealmModel to a Realm configuration.
 */
package com.qualalix.connect_common.geofence;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {GeofenceInfoRealmModel.class}, library = true)

public class GeofenceInfoRealmModule {
}
