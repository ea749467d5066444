/*
 * The body and the reply of PmsProxce_RegisterProfile, mapping each profile field to its
 * snake_case JSON key.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

public class CreateProfileModel
{
    @SerializedName("email")
    public String mEmail;

    @SerializedName("first_name")
    public String mFirstName;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("password")
    public String mPassword;

    /**
     * Sent alongside mPassword; nothing in this class compares the two.
     */
    @SerializedName("password_confirm")
    public String mPasswordConfirm;

    @SerializedName("phone")
    public String mPhone;

    @SerializedName("pim_token")
    public String mPimToken;

    @SerializedName("profile_id")
    public String mProfileId;

    @SerializedName("username")
    public String mUsername;
}
