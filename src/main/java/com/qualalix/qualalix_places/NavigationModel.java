/*
 * Gson-mapped navigation setup for a place and brand. It holds a reference id, a button type from
 * MobileMenuModel, and a list of NavModel entries, each with a display name, type, value and
 * ordinal.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.MobileMenuModel;

import java.util.List;

public class NavigationModel
{
    @SerializedName("place_id")
    public int mPlaceId;

    @SerializedName("brand_id")
    public int mBrandId;

    @SerializedName("navigation_models")
    public List<NavModel> mNavigationModels;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("type")
    public MobileMenuModel.NavigationModel.MobileMenuButtonType mType;

    /**
     * Non-static inner class, so creating one in code needs an enclosing NavigationModel.
     */
    public class NavModel
    {
        @SerializedName("display_name")
        public String mDisplayName;

        @SerializedName("type")
        public MobileMenuModel.NavigationModel.MobileMenuButtonType mType;

        @SerializedName("value")
        public String mValue;

        @SerializedName("ordinal")
        public int mOrdinal;
    }
}
