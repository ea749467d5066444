/*
 * A reservation as returned by the reservation lookup and update calls. It is close to
 * CreateReservationModel but has no user, venue or pim token ids, and its additional info differs.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

public class ReservationModel
{
    public static class AdditionalInfoModel
    {
        /**
         * Reuses the type/value pair from CreateReservationModel, so each entry carries a type tag
         * and a string value.
         */
        @SerializedName("proxce_id")
        public CreateReservationModel.AdditionalInfoModel.TypeValueModel mProxceId;

        @SerializedName("reservation_email")
        public CreateReservationModel.AdditionalInfoModel.TypeValueModel mReservationEmail;

        @SerializedName("reservation_phone")
        public CreateReservationModel.AdditionalInfoModel.TypeValueModel mReservationPhone;
    }

    @SerializedName("additional_info")
    public AdditionalInfoModel mAdditionalInfo;

    @SerializedName("country_code")
    public String mCountryCode;

    @SerializedName("email")
    public String mEmail;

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

    /**
     * An Integer, unlike the int in CreateReservationModel, so a missing party size reads as null
     * rather than 0.
     */
    @SerializedName("party_size")
    public Integer mPartySize;

    @SerializedName("phone_number")
    public String mPhoneNumber;

    @SerializedName("place_id")
    public int mPlaceId;

    @SerializedName("reservation_date_time")
    public DateTime mReservationDateTime;

    @SerializedName("salutation")
    public String mSalutation;

    @SerializedName("special_request")
    public String mSpecialRequest;

    @SerializedName("venue_name")
    public String mVenueName;
}
