/*
 * Gson-mapped featured item with a numeric id, a name, an image path, a reference id and a
 * FeaturedItemType. A JSON type that matches no constant name reads as null.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

public class FeaturedItemModel
{
    public enum FeaturedItemType
    {
        Feature,
        Enterprise,
        LocalRecommendation
    }

    @SerializedName("id")
    public int mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("image_path")
    public String mImagePath;

    @SerializedName("type")
    public FeaturedItemType mType;

    @SerializedName("ref_id")
    public String mRefId;
}
