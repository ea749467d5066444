/*
 * Gson-mapped token response, also saved as JSON; the last two fields are filled in locally by
 * AuthenticationUtility before saving.
 */
package com.qualalix.core_sdk.authentication;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TokenModel
{
    @SerializedName("access_token")
    public String mAccessToken;

    @SerializedName("refresh_token")
    public String mRefreshToken;

    @SerializedName("token_type")
    public String mTokenType;

    @SerializedName("expires_in")
    public int mExpiresInSeconds;

    /**
     * Holds the moment half the lifetime has passed, not the actual expiry.
     */
    @SerializedName("expires_time")
    public Date mHalfwayToExpiredTime;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("is_user_token")
    public boolean mIsUserToken = false;
}
