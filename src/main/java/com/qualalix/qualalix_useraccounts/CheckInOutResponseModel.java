/*
 * The reply to the check-in and check-out calls.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

public class CheckInOutResponseModel
{
    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("is_queued")
    public boolean mIsQueued;

    @SerializedName("message")
    public String mMessage;

    @SerializedName("request_id")
    public String mRequestId;

    @SerializedName("stay")
    public StayModel mStay;

    @SerializedName("title")
    public String mTitle;
}
