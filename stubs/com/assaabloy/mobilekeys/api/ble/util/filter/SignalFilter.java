// Stand-in for the mobile-keys SDK's RSSI smoothing filter interface.
package com.assaabloy.mobilekeys.api.ble.util.filter;

public interface SignalFilter {

    double filter(double rssi);
}
