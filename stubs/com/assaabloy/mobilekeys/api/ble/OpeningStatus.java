// Stand-in for the mobile-keys SDK's outcome of a reader opening.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningStatus {
    SUCCESS,
    TIMED_OUT,
    /** The reader refused the key. */
    REJECTED
}
