package com.qualalix.qualalix_events;

public class SharedPreferencesUtility extends com.qualalix.core_sdk.utilities.SharedPreferencesUtility {

    /**
     Constants for keys used to set/get SharedPreferences data
     */
    public enum Preferences {
        
        /**
         * Key for the stored event access codes.
         */
        kAccessCodes
    }

}
