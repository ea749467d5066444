package com.qualalix.diamondresortsinternational.utilities;

/**
 * Extends from the Connect implementation of this class.
 */

public class SharedPreferencesUtility extends com.qualalix.connect.utilities.SharedPreferencesUtility {

    /**
     * Keys for flags kept through the inherited preference helpers; kWelcome is the only one here.
     */
    public enum Preferences {
        kWelcome
    }
}
