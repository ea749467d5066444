/*
 * Summary row returned when recommendations are listed by category, with one nested image; Gson
 * maps each field from its annotated key.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;

public class RecommendationListModel
{
    /**
     * Image reference nested under the image key; its int fields read as 0 when the keys are
     * absent.
     */
    public static class RecommendationImageModel
    {
        @SerializedName("id")
        public int mId;

        @SerializedName("ordinal")
        public int mOrdinal;

        @SerializedName("path")
        public String mPath;
    }

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public int mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("cateory_id")
    public int mCategoryId;

    @SerializedName("image")
    public RecommendationImageModel mImage;

    @SerializedName("ordinal")
    public int mOrdinal;
}
