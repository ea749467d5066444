/*
 * Switch model: extends Device with electrical readings (power, power factor, voltage, current,
 * kWh) and a PowerState, each a Gson-mapped field with a plain getter and setter. An outlet's
 * plugs extend this class. The socket listener builds it for any payload with a top-level
 * power_state and no outlet_plugs.
 */
package com.qualalix.qualalix_roomcontrols.device;

import com.google.gson.annotations.SerializedName;

public class SwitchDevice extends Device {
    @SerializedName("power")
    private double mPower;

    @SerializedName("power_factor")
    private double mPowerFactor;

    @SerializedName("voltage")
    private double mVoltage;

    @SerializedName("current")
    private double mCurrent;

    /**
     * A power_state string that matches no PowerState constant name, such as "on" in lower case,
     * reads as null under Gson's enum handling.
     */
    @SerializedName("power_state")
    private PowerState mPowerState;

    @SerializedName("kwh")
    private double mKwh;

    private int mPosition;

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public double getCurrent() {
        return mCurrent;
    }

    public void setCurrent(double current) {
        mCurrent = current;
    }

    public double getKwh() {
        return mKwh;
    }

    public void setKwh(double kwh) {
        mKwh = kwh;
    }

    public double getPower() {
        return mPower;
    }

    public void setPower(double power) {
        mPower = power;
    }

    public double getPowerFactor() {
        return mPowerFactor;
    }

    public void setPowerFactor(double powerFactor) {
        mPowerFactor = powerFactor;
    }

    public PowerState getPowerState() {
        return mPowerState;
    }

    public void setPowerState(PowerState powerState) {
        mPowerState = powerState;
    }

    public double getVoltage() {
        return mVoltage;
    }

    public void setVoltage(double voltage) {
        mVoltage = voltage;
    }
}
