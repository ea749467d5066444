/*
 * An event read from JSON that applies its ordered list of changes to one device.
 */
package com.qualalix.qualalix_roomcontrols.device.change;

import com.google.gson.annotations.SerializedName;
import com.qualalix.qualalix_roomcontrols.device.Device;

import java.util.List;

public class EventPayload {
    @SerializedName("address")
    private String id;

    @SerializedName("changes")
    private List<DeviceChange> changes;

    public Device changeDevice(Device dev) {
        // Each change receives the result of the previous one, so order matters; an empty list
        // returns dev unchanged.
        for (DeviceChange change : this.changes) {
            dev = change.changeDevice(dev);
        }
        return dev;
    }
}
