/*
 * Gson-mapped status entry for one guest: name, phone, reference id, room number, stay times, a
 * verified flag and the place id.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

/**
 * Model to represent a user statuses
 */

public class UserStatusModel {

    @SerializedName("first_name")
    public String mFirstName;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("phone")
    public String mPhone;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("room_number")
    public String mRoomNumber;

    /**
     * These fields are primitives, so a missing key reads as 0 or false, and a missing time cannot
     * be told from zero.
     */
    @SerializedName("checkin_ms")
    public long mCheckinMS;

    @SerializedName("checkout_ms")
    public long mCheckoutMS;

    @SerializedName("verified")
    public boolean mVerified;

    @SerializedName("placeId")
    public int mPlaceId;
}
