/*
 * Request body for the per-place room availability call, naming a stay, a confirmation number, a
 * room type and start and end dates under snake_case JSON keys.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

public class RoomAvailabilityOptionsModel {

    @SerializedName("confirmation_number")
    public String mConfirmationNumber;

    @SerializedName("end_date")
    public DateTime mEndDate;

    @SerializedName("room_type")
    public String mRoomType;

    @SerializedName("start_date")
    public DateTime mStartDate;

    @SerializedName("stay_id")
    public String mStayId;
}
