package com.qualalix.qualalix_doorlocks;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

import java.util.List;

/**
 Represents door lock keys available to the user.
 */
public class UserKeysModel {

    // When the key stops being valid.
    @SerializedName("end_date")
    public DateTime mEndDate;

    // The key.
    @SerializedName("key")
    public String mKey;

    // The rooms the key belongs to.
    @SerializedName("room")
    public List<String> mRoom;

    // When the key becomes valid.
    @SerializedName("start_date")
    public DateTime mStartDate;

    // The identifier for a stay during which the key is valid.
    @SerializedName("stay_id")
    public String mStayId;
}
