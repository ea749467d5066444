/*
 * Gson-mapped single review; the JSON key "name" fills mUsername, and the review date stays a raw
 * string.
 */
package com.qualalix.qualalix_features;

import com.google.gson.annotations.SerializedName;

public class SimpleReviewModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("rating")
    public Integer mRating;

    @SerializedName("review")
    public String mReview;

    @SerializedName("date_of_review")
    public String mDateOfReview;

    @SerializedName("name")
    public String mUsername;
}
