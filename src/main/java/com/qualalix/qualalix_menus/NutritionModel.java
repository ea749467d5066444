/*
 * Plain data holder for one nutrition name and value pair, plus a ref_id value read from JSON.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

public class NutritionModel {

    public NutritionModel(String pNutritionName,
                          String pNutritionValue) {
        mNutritionName = pNutritionName;
        mNutritionValue = pNutritionValue;
    }

    /**
     * Gson maps the JSON key ref_id to this field; the constructor leaves it null.
     */
    @SerializedName("ref_id")
    public String mRefId;

    public String mNutritionName;

    public String mNutritionValue;

    public String getNutritionName() {
        return mNutritionName;
    }

    public String getNutritionValue() {
        return mNutritionValue;
    }
}
