/*
 * Gson-mapped entry of a menu's category tree, holding a depth plus the item and section objects
 * the JSON supplies, each null when absent.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

public class MenuItemCategoryModel {
    @SerializedName("depth")
    public int depth;

    @SerializedName("item")
    public MenuItemBaseModel item;

    @SerializedName("section")
    public MenuSectionModel section;

    @SerializedName("ref_id")
    public String mRefId;
}
