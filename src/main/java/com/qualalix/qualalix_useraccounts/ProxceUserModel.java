/*
 * The Gson shape of a user profile: contact details, an address, loyalty counts and mobile app
 * status.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.AddressModel;

public class ProxceUserModel
{
    /**
     * Maps the plural addresses key to one AddressModel, so Gson can read it only when the JSON
     * holds an object there, not an array.
     */
    @SerializedName("addresses")
    public AddressModel mAddresses;

    /**
     * The primitive ints in this class read as 0 when their key is absent.
     */
    @SerializedName("completion_percentage")
    public int mCompletionPercentage;

    /**
     * Kept as raw text; nothing here parses the date.
     */
    @SerializedName("date_registered")
    public String mDateRegistered;

    @SerializedName("email")
    public String mEmail;

    @SerializedName("first_name")
    public String mFirstName;

    @SerializedName("gender")
    public String mGender;

    @SerializedName("id")
    public String mId;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("membership_number")
    public String mMembershipNumber;

    @SerializedName("mobile_app_code")
    public String mMobileAppCode;

    @SerializedName("mobile_app_enabled")
    public boolean mMobileAppEnabled;

    @SerializedName("mobile_app_status")
    public String mMobileAppStatus;

    @SerializedName("phone_number")
    public String mPhoneNumber;

    @SerializedName("point_balance")
    public int mPointBalance;

    @SerializedName("salutation")
    public String mSalutation;

    @SerializedName("social_id")
    public String mSocialId;

    @SerializedName("social_id_type")
    public String mSocialIdType;

    @SerializedName("stays_until_free_night")
    public int mStaysUntilFreeNight;

    @SerializedName("username")
    public String mUsername;
}
