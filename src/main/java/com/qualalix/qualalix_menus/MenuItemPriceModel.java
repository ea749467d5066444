/*
 * Gson-mapped price option of a menu item with a description, an icon, and the amount as a display
 * string and as a boxed Double.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

public class MenuItemPriceModel {
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("price_id")
    public int priceId;

    /**
     * Primitive int, so an absent value reads as 0.
     */
    @SerializedName("micros_id")
    public int microsId;

    @SerializedName("description")
    public String description;

    @SerializedName("price")
    public String price;

    @SerializedName("price_decimal")
    public Double priceDecimal;

    @SerializedName("micros_price_level")
    public Double microsPriceLevel;

    @SerializedName("icon")
    public String icon;
}
