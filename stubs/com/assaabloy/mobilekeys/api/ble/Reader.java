// Stand-in for the mobile-keys SDK's BLE reader (lock) seen by the phone.
package com.assaabloy.mobilekeys.api.ble;

public class Reader {

    private final String name;

    public Reader(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
