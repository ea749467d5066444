/*
 * Gson-mapped menu: its ids, opening window in milliseconds, images, category tree and data
 * containers. Each container wraps a DataModel of translatable name and description values with
 * ordering and active flags, and a LinksModel of links to related features, menus, sections and
 * images.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {

    /**
     * Read from menu_id, or from id when that key is used instead; if both appear, the later one
     * in the JSON wins.
     */
    @SerializedName(value = "menu_id", alternate = "id")
    public int menuId;

    @SerializedName("request_template_id")
    public int requestTemplateId;

    @SerializedName("ref_id")
    public String mRefId;

    /**
     * openMS and closeMs hold millisecond values as long; their names differ in case, so code must
     * use each spelling as written.
     */
    @SerializedName("open_ms")
    public long openMS;

    @SerializedName("close_ms")
    public long closeMs;

    @SerializedName("has_menu_items")
    public boolean hasMenuItems;

    @SerializedName("image_urls")
    public ArrayList<String> imageUrls;

    @SerializedName("categories")
    public ArrayList<MenuItemCategoryModel> categories;

    @SerializedName("data")
    public List<DataContainerModel> mData;

    /**
     * One text value with its language and the translate, dirty and machine-translated flags.
     */
    public class StringValueModel {
        @SerializedName("value")
        public String mValue;

        @SerializedName("translate")
        public boolean mTranslate;

        @SerializedName("language")
        public String mLanguage;

        @SerializedName("is_dirty")
        public boolean mIsDirty;

        @SerializedName("is_machine_translated")
        public boolean mIsMachineTranslated;
    }
    public class ParentsModel {
        @SerializedName("menu")
        public List<String> mMenus;
    }

    public class DataContainerModel {
        @SerializedName("ref_id")
        public String mRefId;

        @SerializedName("data")
        public DataModel mData;

        @SerializedName("created_on")
        public long mCreatedOn;

        @SerializedName("updated_on")
        public long mUpdatedOn;

        @SerializedName("links")
        public LinksModel mLinks;

        public class LinksModel {
            @SerializedName("feature")
            public List<String> mFeatures;

            @SerializedName("menu")
            public List<String> mMenu;

            /**
             * items and sections are single strings, while the other link keys hold lists.
             */
            @SerializedName("items")
            public String mItems;

            @SerializedName("menu_section")
            public List<String> mMenuSection;

            @SerializedName("images")
            public List<String> mImages;

            @SerializedName("sections")
            public String mSections;
        }

        public class DataModel {
            @SerializedName("name")
            public StringValueModel name;

            @SerializedName("description")
            public StringValueModel mDescription;

            @SerializedName("ordinal")
            public int mOrdinal;

            @SerializedName("is_active")
            public boolean mIsActive;

            @SerializedName("images")
            public List<String> mImages;
        }
    }
}
