/*
 * Outlet model: extends Device with the list read from "outlet_plugs". Each plug is an
 * OutletPlugSwitch, which carries all the SwitchDevice readings plus a description.
 */
package com.qualalix.qualalix_roomcontrols.device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletDevice extends Device {
    @SerializedName("outlet_plugs")
    private List<OutletPlugSwitch> mOutletPlugSwitches;

    /**
     * Has no SerializedName, unlike the plug list, so no JSON key is declared for it; callers set
     * it with setPosition.
     */
    private int mPosition;

    public List<OutletPlugSwitch> getOutletPlugSwitches() {
        return mOutletPlugSwitches;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setOutletPlugSwitches(List<OutletPlugSwitch> outletPlugSwitches) {
        mOutletPlugSwitches = outletPlugSwitches;
    }

    public static class OutletPlugSwitch extends SwitchDevice {
        @SerializedName("description")
        private String mDescription;

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String description) {
            mDescription = description;
        }

    }
}
