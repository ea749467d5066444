/*
 * Gson-mapped compact menu item for section lists; implementing MenuSectionListViewHolderData lets
 * it sit in the same typed list as MenuSectionModel entries.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuListItemModel implements MenuSectionListViewHolderData {
    @SerializedName("id")
    public Integer mMenuListItemId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    @SerializedName("description")
    public String mDescription;

    @SerializedName("image_urls")
    public List<String> mImageUrls;

    /**
     * Price is a plain float, 0 when absent.
     */
    @SerializedName("price")
    public float mPrice;
}
