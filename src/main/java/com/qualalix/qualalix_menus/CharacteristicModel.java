/*
 * Gson-mapped name and value pair attached to a menu item, with an optional icon; the numeric id
 * defaults to 0 when absent.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

public class CharacteristicModel {
    @SerializedName("characteristic_id")
    public int characteristicId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @SerializedName("icon")
    public String icon;
}
