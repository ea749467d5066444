/*
 * A named rating with review text and a creation time, filled by Gson from the JSON key in each
 * annotation.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;

public class RatingModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public Integer mRatingId;

    @SerializedName("name")
    public String mRatingName;

    @SerializedName("review")
    public String mReview;

    @SerializedName("created_ms")
    public long mCreatedMs;
}
