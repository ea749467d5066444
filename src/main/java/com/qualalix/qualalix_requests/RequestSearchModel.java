/*
 * Gson-mapped template search result returned by RequestTemplate_GetRequestTemplatesByQuery: a
 * count, plus one item per match with its place, template, category, group and image path.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSearchModel {
    @SerializedName("count")
    public int mCount;

    @SerializedName("results")
    public List<RequestSearchItemModel> mResults;

    /**
     * The ids are primitive ints, so an item without a place, category or group id reads as 0
     * rather than null.
     */
    public static class RequestSearchItemModel {
        @SerializedName("place_id")
        public int mPlaceId;

        @SerializedName("place_name")
        public String mPlaceName;

        @SerializedName("template_id")
        public int mTemplateId;

        @SerializedName("template_name")
        public String mTemplateName;

        @SerializedName("category_id")
        public int mCategoryId;

        @SerializedName("category_name")
        public String mCategoryname;

        @SerializedName("group_id")
        public int mGroupId;

        @SerializedName("group_name")
        public String mGroupName;

        @SerializedName("image_path")
        public String mImagePath;

        @SerializedName("ref_id")
        public String mRefId;
    }
}
