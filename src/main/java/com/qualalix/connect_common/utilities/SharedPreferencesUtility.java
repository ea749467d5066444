/*
 * Adds to the core SDK preferences utility a nested enum naming six preference entries.
 */
package com.qualalix.connect_common.utilities;

public class SharedPreferencesUtility extends com.qualalix.core_sdk.utilities.SharedPreferencesUtility {

    public enum Preferences {
        kShowErrors,
        kUser,
        kPlaceHistory,
        kFcmKey,
        kUserRequests,
        kSignedIn
    }
}
