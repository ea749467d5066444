/*
 * Gson-mapped modifier of a menu item, listing its selectable options in possibleValues.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuItemModifierModel {
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("menu_item_modifier_id")
    public int menuItemModiferId;

    @SerializedName("name")
    public String name;

    /**
     * A single string, read separately from the possibleValues list.
     */
    @SerializedName("values")
    public String values;

    @SerializedName("possible_values")
    public ArrayList<MenuItemModiferValueModel> possibleValues;
}
