/*
 * Gson model of one controllable room: a label, an id wrapper, the place it belongs to, and its
 * outlet, switch and thermostat devices, each kind in its own list. RoomControlsApi.Rooms returns
 * it from IoT_GetRoom and, as a list, from IoT_GetRooms. The getters and setters are plain pairs
 * that store whatever they are given, with no checks.
 */
package com.qualalix.qualalix_roomcontrols;

import com.google.gson.annotations.SerializedName;
import com.qualalix.qualalix_roomcontrols.device.OutletDevice;
import com.qualalix.qualalix_roomcontrols.device.SwitchDevice;
import com.qualalix.qualalix_roomcontrols.device.ThermostatDevice;

import java.util.List;

public class ControllableRoom {

    @SerializedName("label")
    private String mLabel;

    @SerializedName("ids")
    private Id mIds;

    @SerializedName("place_id")
    private int mPlaceId;

    /**
     * Each device list is null, not empty, when its key is missing from the JSON, so check it
     * before iterating.
     */
    @SerializedName("outlet_devices")
    private List<OutletDevice> mOutletDevices;

    @SerializedName("switch_devices")
    private List<SwitchDevice> mSwitchDevices;

    @SerializedName("thermostat_devices")
    private List<ThermostatDevice> mThermostatDevices;

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public Id getIds() {
        return mIds;
    }

    public void setIds(Id ids) {
        mIds = ids;
    }

    public int getPlaceId() {
        return mPlaceId;
    }

    public void setPlaceId(int placeId) {
        mPlaceId = placeId;
    }

    public List<OutletDevice> getOutletDevices() {
        return mOutletDevices;
    }

    public void setOutletDevices(List<OutletDevice> outletDevices) {
        mOutletDevices = outletDevices;
    }

    public List<SwitchDevice> getSwitchDevices() {
        return mSwitchDevices;
    }

    public void setSwitchDevices(List<SwitchDevice> switchDevices) {
        mSwitchDevices = switchDevices;
    }

    public List<ThermostatDevice> getThermostatDevices() {
        return mThermostatDevices;
    }

    public void setThermostatDevices(List<ThermostatDevice> thermostatDevices) {
        mThermostatDevices = thermostatDevices;
    }

    /**
     * Wraps the room's numeric id, which is read from the "number" key nested inside "ids"; if
     * that key is absent, the number stays 0.
     */
    public static class Id {
        @SerializedName("number")
        private int mNumber;

        public int getNumber() {
            return mNumber;
        }

        public void setNumber(int number) {
            mNumber = number;
        }


    }
}
