/*
 * Gson-mapped list entry for an amenity, holding only its id, reference, name, image and category,
 * plus flags for being a category or having features or menus.
 */
package com.qualalix.qualalix_features;

import com.google.gson.annotations.SerializedName;

/** Simplified amenity with less data, for use as a list */
public class AmenityListModel
{
    /**
     * Boxed Integer, so an id missing from the JSON stays null rather than zero.
     */
    @SerializedName("id")
    public Integer mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    @SerializedName("image_path")
    public String mImagePath;

    @SerializedName("category_id")
    public Integer mCategoryId;

    @SerializedName("has_features")
    public boolean mHasFeatures;

    @SerializedName("has_menus")
    public boolean mHasMenus;

    @SerializedName("is_category")
    public boolean mIsCategory;
}
