/*
 * Thermostat model: extends Device with cool and heat set points and their bounds, fan speed and
 * mode with the sets of allowed values, an occupied flag and the current temperature. Gson maps
 * each field from its key. The socket listener builds this class for payloads that have
 * cool_set_point but neither outlet_plugs nor power_state.
 */
package com.qualalix.qualalix_roomcontrols.device;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class ThermostatDevice extends Device {
    /**
     * Fan speeds, which Gson reads from their exact constant names; fan_speed_allowed lists the
     * ones a given device accepts.
     */
    public enum FanSpeed {
        Auto,
        High,
        Low,
        Medium
    }

    /**
     * Modes, matched the same way; mode_allowed lists the ones a given thermostat accepts.
     */
    public enum Mode {
        Auto,
        Heat,
        Cool,
        Off
    }

    /**
     * The cool target, whose allowed range the device reports in the min and max fields below; if
     * their keys are absent, all three stay 0.0.
     */
    @SerializedName("cool_set_point")
    private double mCoolSetPoint;

    @SerializedName("cool_set_point_max")
    private double mCoolSetPointMax;

    @SerializedName("cool_set_point_min")
    private double mCoolSetPointMin;

    @SerializedName("fan_speed")
    private FanSpeed mFanSpeed;

    @SerializedName("fan_speed_allowed")
    private Set<FanSpeed> mFanSpeedAllowed;

    @SerializedName("heat_set_point")
    private double mHeatSetPoint;

    @SerializedName("heat_set_point_max")
    private double mHeatSetPointMax;

    @SerializedName("heat_set_point_min")
    private double mHeatSetPointMin;

    @SerializedName("mode")
    private Mode mMode;

    /**
     * Gson builds this set from a JSON array; if the key is absent, the set is null rather than
     * empty.
     */
    @SerializedName("mode_allowed")
    private Set<Mode> mModeAllowed;

    @SerializedName("occupied")
    private boolean mOccupied;

    @SerializedName("temperature")
    private double mTemperature;

    /**
     * Has no SerializedName, unlike the readings above, so no JSON key is declared for it; callers
     * set it with setPosition.
     */
    private int mPosition;

    public double getCoolSetPoint() {
        return mCoolSetPoint;
    }

    /**
     * Stores any value and does not check it against mCoolSetPointMin or mCoolSetPointMax, so a
     * caller must keep the range before setting and sending.
     */
    public void setCoolSetPoint(double coolSetPoint) {
        mCoolSetPoint = coolSetPoint;
    }

    public double getCoolSetPointMax() {
        return mCoolSetPointMax;
    }

    public void setCoolSetPointMax(double coolSetPointMax) {
        mCoolSetPointMax = coolSetPointMax;
    }

    public double getCoolSetPointMin() {
        return mCoolSetPointMin;
    }

    public void setCoolSetPointMin(double coolSetPointMin) {
        mCoolSetPointMin = coolSetPointMin;
    }

    public Set<FanSpeed> getFanSpeedAllowed() {
        return mFanSpeedAllowed;
    }

    public void setFanSpeedAllowed(Set<FanSpeed> fanSpeedAllowed) {
        mFanSpeedAllowed = fanSpeedAllowed;
    }

    public FanSpeed getFanSpeed() {
        return mFanSpeed;
    }

    public void setFanSpeed(FanSpeed fanSpeed) {
        mFanSpeed = fanSpeed;
    }

    public double getHeatSetPoint() {
        return mHeatSetPoint;
    }

    public void setHeatSetPoint(double heatSetPoint) {
        mHeatSetPoint = heatSetPoint;
    }

    public double getHeatSetPointMax() {
        return mHeatSetPointMax;
    }

    public void setHeatSetPointMax(double heatSetPointMax) {
        mHeatSetPointMax = heatSetPointMax;
    }

    public double getHeatSetPointMin() {
        return mHeatSetPointMin;
    }

    public void setHeatSetPointMin(double heatSetPointMin) {
        mHeatSetPointMin = heatSetPointMin;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Set<Mode> getModeAllowed() {
        return mModeAllowed;
    }

    public void setModeAllowed(Set<Mode> modeAllowed) {
        mModeAllowed = modeAllowed;
    }

    public boolean isOccupied() {
        return mOccupied;
    }

    public void setOccupied(boolean occupied) {
        mOccupied = occupied;
    }

    public double getTemperature() {
        return mTemperature;
    }

    public void setTemperature(double temperature) {
        mTemperature = temperature;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }



}
