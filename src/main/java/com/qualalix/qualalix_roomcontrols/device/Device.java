/*
 * Base model shared by the device kinds: a label and an Ids wrapper holding a string id, mapped by
 * Gson from "label" and "ids". The socket listener also builds this plain type when a payload
 * matches none of the specific device kinds.
 */
package com.qualalix.qualalix_roomcontrols.device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Device {
    @SerializedName("label")
    private String mLabel;

    @SerializedName("ids")
    private Ids mIds;

    @SerializedName("outlet_devices")
    private List<OutletDevice> mOutletDevices;

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public Ids getIds() {
        return mIds;
    }

    public void setIds(Ids ids) {
        mIds = ids;
    }


    public static class Ids {
        @SerializedName("id")
        private String mId;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

    }
}
