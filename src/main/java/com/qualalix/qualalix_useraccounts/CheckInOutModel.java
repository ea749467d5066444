/*
 * The request body for the pre-check-in, check-in and check-out calls in IntegrationsApi: a
 * confirmation, special requests and guest options.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

import java.util.List;

public class CheckInOutModel
{
    public static class OptionsModel
    {
        @SerializedName("email")
        public String mEmail;

        @SerializedName("arrival_date")
        public DateTime mArrivalDate;

        /**
         * Boolean wrappers stay null when the key is absent, unlike a primitive boolean, so
         * callers must allow for null here.
         */
        @SerializedName("consent_accepted")
        public Boolean mConsentAccepted;

        @SerializedName("email_bill")
        public Boolean mEmailBill;

        @SerializedName("first_name")
        public String mFirstName;

        @SerializedName("last_name")
        public String mLastName;

        @SerializedName("checkin_date")
        public DateTime mCheckinDate;

        @SerializedName("checkout_date")
        public DateTime mCheckoutDate;

        @SerializedName("room_number")
        public String mRoomNumber;
    }

    @SerializedName("confirmation")
    public String mConfirmation;

    @SerializedName("special_requests")
    public List<String> mSpecialRquests;

    @SerializedName("options")
    public OptionsModel mOptions;
}
