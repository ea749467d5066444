/*
 * Gson-mapped cart line: the chosen menu item with quantity, its menu, section and price choice,
 * its modifiers, and prices as numbers and as display strings.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItemModel {
    @SerializedName("id")
    public String mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("item_id")
    public int mItemId;

    @SerializedName("item_name")
    public String mItemName;

    /**
     * Each float price has a matching string field; the two are read separately from the JSON, so
     * nothing here keeps them in step.
     */
    @SerializedName("base_price")
    public float mBasePrice;

    @SerializedName("base_price_string")
    public String mBasePriceString;

    @SerializedName("sub_total")
    public float mSubTotal;

    @SerializedName("sub_total_string")
    public String mSubTotalString;

    @SerializedName("additional_info")
    public String mAdditionalInfo;

    /**
     * Boxed Integer fields stay null when the JSON omits them, unlike the int and float fields,
     * which default to zero.
     */
    @SerializedName("quantity")
    public Integer mQuantity;

    @SerializedName("menu_id")
    public Integer mMenuId;

    @SerializedName("menu_name")
    public String mMenuName;

    @SerializedName("section_id")
    public Integer mSectionId;

    @SerializedName("section_name")
    public String mSectionName;

    @SerializedName("price_id")
    public Integer mPriceId;

    @SerializedName("item_price")
    public float mItemPrice;

    @SerializedName("item_price_string")
    public String mItemPriceString;

    @SerializedName("modifiers")
    public List<CartItemModifierModel> mModifiers;
}
