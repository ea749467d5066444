/*
 * Gson-mapped full detail of one menu item: names and descriptions in plain and localized form,
 * nutrition figures, allergy labels, prices, modifiers and characteristics, plus related items.
 * Pairings and upsell items reuse this same type, so the JSON can nest whole items as deep as the
 * server sends them.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuItemModel {
    /**
     * This id is a string, while menuItemId holds the numeric item id.
     */
    @SerializedName("id")
    public String mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("menu_item_id")
    public Integer menuItemId;

    @SerializedName("menu_section_item_map_id")
    public Integer mSectionItemMapId;

    @SerializedName("menu_section_id")
    public Integer mSectionId;

    @SerializedName("image_urls")
    public List<String> imageUrls;

    @SerializedName("subtitle")
    public String subTitle;

    @SerializedName("description")
    public String description;

    @SerializedName("info")
    public String info;

    @SerializedName("localized_name")
    public String localizedName;

    @SerializedName("localized_sub_title")
    public String localizedSubtitle;

    @SerializedName("localized_description")
    public String localizedDescription;

    @SerializedName("micros_id")
    public Integer microsId;

    @SerializedName("name")
    public String name;

    /**
     * Nutrition values are boxed Integers, so a missing figure stays null rather than reading as
     * 0.
     */
    @SerializedName("calories")
    public Integer calories;

    @SerializedName("fat_grams")
    public Integer fatGrams;

    @SerializedName("saturated_fat_grams")
    public Integer saturatedFatGrams;

    @SerializedName("cholesterol")
    public Integer cholesterol;

    @SerializedName("sodium")
    public Integer sodium;

    @SerializedName("carb_grams")
    public Integer carbGrams;

    @SerializedName("fiber_grams")
    public Integer fiberGrams;

    @SerializedName("sugar_grams")
    public Integer sugarGrams;

    @SerializedName("protein_grams")
    public Integer proteinGrams;

    @SerializedName("vitamin_c")
    public Integer vitaminC;

    @SerializedName("iron")
    public Integer iron;

    @SerializedName("potassium")
    public Integer potassium;

    /**
     * Currency is held once for the item rather than per price.
     */
    @SerializedName("currency")
    public String mCurrency;

    @SerializedName("allergies")
    public List<String> allergies;

    @SerializedName("pairings")
    public List<MenuItemModel> pairings;

    @SerializedName("upsell_items")
    public List<MenuItemModel> upsellItems;

    /**
     * Several prices can be listed, each with its own string and decimal form.
     */
    @SerializedName("prices")
    public List<MenuItemPriceModel> prices;

    @SerializedName("modifiers")
    public List<MenuItemModifierModel> modifiers;

    @SerializedName("characteristics")
    public List<CharacteristicModel> characteristics;
}
