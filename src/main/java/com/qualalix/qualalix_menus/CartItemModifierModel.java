/*
 * Gson-mapped modifier chosen for a cart line; its price arrives as a string, not a number.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

public class CartItemModifierModel {
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("modifier_id")
    public Integer mModifierId;

    @SerializedName("name")
    public String mName;

    @SerializedName("price")
    public String mPrice;
}
