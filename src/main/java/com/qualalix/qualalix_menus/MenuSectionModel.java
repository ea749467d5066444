/*
 * Gson-mapped menu section holding its list items and nested child sections, which use this same
 * type.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuSectionModel implements MenuSectionListViewHolderData {
    @SerializedName("menu_section_id")
    public int menuSectionId;

    @SerializedName("micros_id")
    public int microsId;

    @SerializedName("menu_id")
    public int menuId;

    @SerializedName("name")
    public String name;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("localized_name")
    public String localizedName;

    /**
     * Read from the key descriptiom or, alternatively, description.
     */
    @SerializedName(value = "descriptiom", alternate = {"description"})
    public String description;

    @SerializedName("localized_description")
    public String localizedDescription;

    @SerializedName("menu_items")
    public List<MenuListItemModel> mMenuListItems;

    @SerializedName("sections")
    public List<MenuSectionModel> mSections;

    public boolean mIsTopLevel = false;


}
