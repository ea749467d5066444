// Stand-in for the mobile-keys SDK's reader-distance sensitivity setting.
package com.assaabloy.mobilekeys.api.ble;

public enum RssiSensitivity {
    HIGH
}
