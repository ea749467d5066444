/*
 * Gson-mapped single choice of a menu item modifier, with its price both as a display string and
 * as a boxed Double that stays null when absent.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

public class MenuItemModiferValueModel {
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("menu_item_modifier_value_id")
    public int menuItemModifierValueId;

    @SerializedName("localized_name")
    public String localizedName;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public String price;

    @SerializedName("price_decimal")
    public Double priceDecimal;
}
