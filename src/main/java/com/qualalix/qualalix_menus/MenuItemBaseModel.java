/*
 * Gson-mapped minimal menu item with id, name and image links, used as the item of a menu category
 * entry.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuItemBaseModel {
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public int id;

    @SerializedName("image_urls")
    public ArrayList<String> imageUrls;

    @SerializedName("name")
    public String name;
}
