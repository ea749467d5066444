/*
 * Gson-mapped review summary holding a reference id, an average rating and the individual reviews.
 */
package com.qualalix.qualalix_features;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("average_rating")
    public Double mAverageRating;

    @SerializedName("reviews")
    public List<SimpleReviewModel> mReviews;
}
