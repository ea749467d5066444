/*
 * The reservation request sent to PmsProxce_CreateReservationForUser_0 and
 * PmsProxce_UpdateReservation. Extra fields travel in additional_info as type/value pairs, a shape
 * that ReservationModel reuses for its own additional info.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

public class CreateReservationModel
{
    public static class AdditionalInfoModel
    {
        public static class TypeValueModel
        {
            /**
             * Static, so Gson leaves it out of the JSON; it is one value shared by every instance,
             * not per-object data.
             */
            public static String kTypeString = "string";

            @SerializedName("type")
            public String mType;

            @SerializedName("value")
            public String mValue;
        }

        @SerializedName("pim_token")
        public TypeValueModel mPimToken;
    }

    @SerializedName("additional_info")
    public AdditionalInfoModel mAdditionalInfo;

    @SerializedName("country_code")
    public String mCountryCode;

    @SerializedName("email")
    public String mEmail;

    /**
     * int fields like this one read as 0 when the key is missing, so a missing value and a real
     * zero look the same.
     */
    @SerializedName("feature_id")
    public int mFeatureId;

    @SerializedName("first_name")
    public String mFirstName;

    @SerializedName("id")
    public String mId;

    @SerializedName("image_path")
    public String mImagePath;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("party_size")
    public int mPartySize;

    @SerializedName("phone_number")
    public String mPhoneNumber;

    /**
     * A top-level pim_token exists beside the one inside mAdditionalInfo, and each is set
     * separately.
     */
    @SerializedName("pim_token")
    public String mPimToken;

    @SerializedName("place_id")
    public String mPlaceId;

    @SerializedName("reservation_date_time")
    public DateTime mReservationDateTime;

    @SerializedName("salutation")
    public String mSalutation;

    @SerializedName("special_request")
    public String mSpecialRequest;

    @SerializedName("user_id")
    public int mUserId;

    @SerializedName("venue_id")
    public String mVenueId;

    @SerializedName("venue_name")
    public String mVenueName;
}
