/*
 * A recommendation category with a name, an icon and an ordinal, returned as a list by the
 * categories endpoint of the recommendations service.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;

public class RecommendationCategoryModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public Integer mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("icon")
    public String mIcon;

    @SerializedName("ordinal")
    public Integer mOrdinal;
}
