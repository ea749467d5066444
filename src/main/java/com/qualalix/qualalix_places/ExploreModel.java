/*
 * Gson-mapped explore content holding two lists. The first holds explorer entries typed by
 * ExploreItemType, each with a name, url, reference id and image path. The second holds featured
 * items typed by FeatureItemType, each with a numeric id, name, image path and reference id.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExploreModel
{
    /**
     * Gson matches these constants by exact name, so an unlisted JSON type string leaves mType
     * null.
     */
    public enum ExploreItemType
    {
        Features,
        Hyperlink,
        Events,
        Navigation,
        Valet,
        Recommendations,
        Flights,
        Weather,
        Maps,
        Postcards
    }

    public enum FeatureItemType
    {
        Feature,
        Enterprise,
        LocalRecommendation
    }

    public static class PlaceExplorerItemModel
    {
        @SerializedName("name")
        public String mName;

        @SerializedName("type")
        public ExploreItemType mType;

        @SerializedName("url")
        public String mUrl;

        @SerializedName("ref_id")
        public String mRefId;

        @SerializedName("image_path")
        public String mImagePath;
    }

    /**
     * Has the same fields and type constants as FeaturedItemModel, but as a separate class and
     * enum the two cannot be assigned to each other.
     */
    public static class PlaceFeaturedItemModel
    {
        @SerializedName("id")
        public int mId;

        @SerializedName("name")
        public String mName;

        @SerializedName("image_path")
        public String mImagePath;

        @SerializedName("type")
        public FeatureItemType mType;

        @SerializedName("ref_id")
        public String mRefId;
    }

    @SerializedName("place_explorer_items")
    public List<PlaceExplorerItemModel> mExplorerItems;

    @SerializedName("place_featured_items")
    public List<PlaceFeaturedItemModel> mFeaturedItems;
}
