/*
 * User feedback as Gson reads it from JSON, with its author held as a UserModel.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.UserModel;

public class FeedbackModel
{
    @SerializedName("ref_id")
    public String mRefId;

    /**
     * Boxed, so it stays null when the key is absent, unlike the booleans below, which default to
     * false.
     */
    @SerializedName("id")
    public Integer mFeedbackId;

    @SerializedName("device_identifier")
    public String mDeviceIdentifier;

    @SerializedName("feedback_text")
    public String mFeedbackText;

    @SerializedName("is_recommended")
    public boolean mIsRecommended;

    @SerializedName("is_approved")
    public boolean mIsApproved;

    @SerializedName("user")
    public UserModel mUser;
}
