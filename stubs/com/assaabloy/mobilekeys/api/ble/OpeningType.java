// Stand-in for the mobile-keys SDK's kind of opening gesture.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningType {
    TAP
}
