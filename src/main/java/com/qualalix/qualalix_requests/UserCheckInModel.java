/*
 * Gson-mapped record of one check-in: its reference id, status, alias names, check-in and
 * check-out times, and nested user and place summaries. Each field reads the JSON key named in its
 * SerializedName. All fields are reference types, the numbers included, so any key missing from
 * the JSON leaves its field null rather than zero.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

public class UserCheckInModel {

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("status")
    public String mStatus;

    @SerializedName("check_out_date")
    public String mCheckOutDate;

    @SerializedName("alias_first_name")
    public String mAliasFirstName;

    @SerializedName("alias_last_name")
    public String mAliasLastName;

    /**
     * Millisecond form of the check-out time, next to the string form in mCheckOutDate; the two
     * are read separately and nothing here keeps them in step.
     */
    @SerializedName("check_out_date_ms")
    public Long mCheckOutDateMS;

    @SerializedName("user")
    public UserCheckInModel.UserBaseModel mUserBaseModel;

    @SerializedName("place")
    public UserCheckInModel.PlaceBaseModel mPlace;

    @SerializedName("check_in_date")
    public String mCheckInDate;

    @SerializedName("check_in_date_ms")
    public Long mCheckInDateMS;


    public static class UserBaseModel {

        @SerializedName("id")
        public Integer mUserId;

        @SerializedName("first_name")
        public String mFirstName;

        @SerializedName("last_name")
        public String mLastName;

        @SerializedName("display_name")
        public String mDisplayName;

        @SerializedName("primary_email")
        public String mPrimaryEmail;

    }

    public static class PlaceBaseModel {

        @SerializedName("id")
        public Integer mPlaceId;

        @SerializedName("name")
        public String mPlaceName;
    }

}
