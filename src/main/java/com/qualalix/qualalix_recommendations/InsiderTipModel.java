/*
 * One insider tip as Gson maps it from JSON, with its author and an ordinal position.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.UserModel;

public class InsiderTipModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public Integer mTipId;

    @SerializedName("text")
    public String inText;

    @SerializedName("ordinal")
    public Integer inOrdinal;

    @SerializedName("user")
    public UserModel inUser;

    /**
     * Primitive long, so an absent created_ms reads as 0 rather than null.
     */
    @SerializedName("created_ms")
    public long inCreatedMs;
}
