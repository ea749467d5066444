package com.qualalix.qualalix_beacons;

/**
 Wraps Android shared preferences with accessors.
 */
public class SharedPreferencesUtility extends com.qualalix.core_sdk.utilities.SharedPreferencesUtility {

    /**
     Constants for preferences.
     */
    public enum Preferences {

        // Indicates the beacons for a place.
        kPlaceBeacons
    }

}
