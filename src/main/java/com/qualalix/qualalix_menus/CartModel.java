/*
 * Gson-mapped cart of one user at one place and feature, holding its line items, a total price as
 * number and string, and request options reused from RequestTemplateModel.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

public class CartModel {
    @SerializedName("id")
    public String mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("place_id")
    public Integer mPlaceId;

    @SerializedName("place_name")
    public String mPlaceName;

    /**
     * The total is read as sent; it is not summed from the item sub-totals here.
     */
    @SerializedName("total_price")
    public float mTotalPrice;

    @SerializedName("total_price_string")
    public String mTotalPriceString;

    @SerializedName("user_id")
    public Integer mUserId;

    @SerializedName("user_first_name")
    public String mUserFirstName;

    @SerializedName("user_last_name")
    public String mUserLastName;

    @SerializedName("feature_id")
    public Integer mFeatureId;

    @SerializedName("feature_name")
    public String mFeatureName;

    /**
     * Null, not an empty list, when the JSON has no items key.
     */
    @SerializedName("items")
    public List<CartItemModel> mCartItems;

    @SerializedName("options")
    public List<RequestTemplateModel.RequestTemplateOptionModel> mOptions;
}
