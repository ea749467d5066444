/*
 * A change that writes a heating set point, read from the heat-setpoint key, onto a thermostat.
 */
package com.qualalix.qualalix_roomcontrols.device.change.thermostat;

import com.google.gson.annotations.SerializedName;
import com.qualalix.qualalix_roomcontrols.device.Device;
import com.qualalix.qualalix_roomcontrols.device.ThermostatDevice;
import com.qualalix.qualalix_roomcontrols.device.change.DeviceChange;

public class HeatSetPointThermostatChange  implements DeviceChange {
    @SerializedName("heat-setpoint")
    private double  heatSetpoint;

    @Override
    public ThermostatDevice changeDevice(Device dev) {
        // Throws ClassCastException for other device types; an absent key leaves 0.0, and that
        // value is still written.
        ThermostatDevice devt = (ThermostatDevice) dev;
        devt.setHeatSetPoint(heatSetpoint);
        return devt;
    }
}
