/*
 * One availability slot returned by PmsProxce_GetFbAvailability; its JSON keys are camelCase,
 * unlike the snake_case keys of the other models.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

public class FoodAndBeverageModel
{
    @SerializedName("amenityId")
    public int mAmenityId;

    @SerializedName("date")
    public DateTime mDate;

    @SerializedName("endTime")
    public String mEndTime;

    @SerializedName("partySize")
    public int mPartySize;

    @SerializedName("startTime")
    public String mStartTime;
}
