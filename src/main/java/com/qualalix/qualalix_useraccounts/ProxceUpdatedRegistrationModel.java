/*
 * The body for PmsProxce_UpdateProfile, carrying a profile id with a new password and its
 * confirmation.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

public class ProxceUpdatedRegistrationModel
{
    @SerializedName("password")
    public String mPassword;

    @SerializedName("password_confirm")
    public String mPasswordConfirm;

    @SerializedName("profile_id")
    public String mProfileId;
}
