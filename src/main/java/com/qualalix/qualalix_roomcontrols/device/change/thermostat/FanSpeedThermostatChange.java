/*
 * A change that writes a fan speed, read from the fanspeed key, onto a thermostat.
 */
package com.qualalix.qualalix_roomcontrols.device.change.thermostat;

import com.google.gson.annotations.SerializedName;
import com.qualalix.qualalix_roomcontrols.device.Device;
import com.qualalix.qualalix_roomcontrols.device.ThermostatDevice;
import com.qualalix.qualalix_roomcontrols.device.change.DeviceChange;

public class FanSpeedThermostatChange implements DeviceChange {
    @SerializedName("fanspeed")
    private ThermostatDevice.FanSpeed fanSpeed;

    @Override
    public ThermostatDevice changeDevice(Device dev) {
        // Throws ClassCastException for other device types; if the key was absent, null is passed
        // to setFanSpeed.
        ThermostatDevice devt = (ThermostatDevice) dev;
        devt.setFanSpeed(fanSpeed);
        return devt;
    }
}
