/*
 * A single edit to a device: implementations take a device, change it and return the result.
 */
package com.qualalix.qualalix_roomcontrols.device.change;

import com.qualalix.qualalix_roomcontrols.device.Device;

public interface DeviceChange {
    Device changeDevice(Device devt);
}
