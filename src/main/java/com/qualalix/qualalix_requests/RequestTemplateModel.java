/*
 * Gson-mapped request template, with its category, image, active and staff flags and a list of
 * option fields. RequestTemplateOptionModel describes one field: its type, bounds, defaults and,
 * for picklists, its choices. RequestTemplateOptionValueModel holds what was entered for a field;
 * AnonymousApi sends it and RequestModel receives it. Several keys accept an alternate spelling,
 * which Gson uses only when reading.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.RestUrlModel;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class RequestTemplateModel implements RequestTemplateOrCategoryViewHolderData {
    @SerializedName("id")
    public int mId;

    @SerializedName("ref_id")
    public String mRefId;

    /**
     * Boxed, so an absent category_id stays null, whereas a missing group_id on the next field
     * becomes 0.
     */
    @SerializedName("category_id")
    public Integer mCategoryId;

    @SerializedName("group_id")
    public int mGroupId;

    @SerializedName("name")
    public String mName;

    /**
     * Gson reads either image_path or image_url into this field and writes it back as image_path.
     * If both keys appear, the one processed last wins.
     */
    @SerializedName(value = "image_path", alternate = "image_url")
    public String mImagePath;

    @SerializedName("eta")
    public int mEta;

    @SerializedName("is_category")
    public boolean mIsCategory;

    @SerializedName("is_active")
    public boolean mIsActive;

    @SerializedName("is_staff")
    public boolean mIsStaff;

    @SerializedName("ordinal")
    public int mOrdinal;

    @SerializedName("urls")
    public List<RestUrlModel> mUrls;

    @SerializedName("category")
    public RequestTemplateCategoryModel mCategory;

    @SerializedName("image")
    public ImageModel mImage;

    @SerializedName("options")
    public List<RequestTemplateOptionModel> mOptions;

    @SerializedName("validation")
    public boolean mValidation;

    public static class RequestPlaceModel {
        @SerializedName("id")
        public int mId;

        @SerializedName("name")
        public String mName;
    }

    public static class RequestTemplateOptionModel {
        @SerializedName("id")
        public int mId;

        /**
         * Accepts type or field_type. The JSON string must equal a constant name such as Picklist.
         */
        @SerializedName(value = "type", alternate = "field_type")
        public OptionTypes mFieldType;

        @SerializedName("ordinal")
        public int mOrdinal;

        @SerializedName("required")
        public boolean mRequired;

        @SerializedName("name")
        public String mName;

        @SerializedName("place_id")
        public int mPlaceId;

        @SerializedName("default")
        public String mDefault;

        @SerializedName("default_number")
        public int mDefaultNumber;

        @SerializedName("watermark")
        public String mWatermark;

        @SerializedName("localized_name")
        public String mLocalizedName;

        @SerializedName("localized_watermark")
        public String mLocalizedWatermark;

        /**
         * Bounds arrive as Strings whatever the field type, so number or date limits must be
         * parsed by the caller.
         */
        @SerializedName("min")
        public String mMin;

        @SerializedName("max")
        public String mMax;

        @SerializedName("choices")
        public List<RequestTemplateOptionPicklistValueModel> choices;

        @SerializedName("urls")
        public List<RestUrlModel> mUrls;

        @SerializedName("template_id")
        public int mTemplateId;

        @SerializedName("ref_id")
        public String mRefId;

        public enum OptionTypes {
            Unknown,
            Text,
            Number,
            DateTime,
            Picklist,
            Boolean,
            Message,
            Image
        }
    }

    public static class RequestOptionSelectedValue {
        @SerializedName("type")
        public RequestTemplateOptionModel.OptionTypes mType;

        @SerializedName("value")
        public String mValue;
    }

    /**
     * mType stays a plain String, so Gson does not check it against the Types enum declared below.
     */
    public static class RequestTemplateOptionPicklistValueModel {
        @SerializedName("type")
        public String mType;

        @SerializedName("value")
        public String mValue;

        @SerializedName("ordinal")
        public Integer mOrdinal;

        public enum Types {
            Default
        }
    }

    /**
     * Holds one answer to an option, spread over typed fields. Unused fields keep their defaults:
     * false for mValueBool, 0 for mSelectedId, and null for the boxed ones.
     */
    public static class RequestTemplateOptionValueModel {

        @SerializedName("option")
        public RequestTemplateOptionModel mOption;

        /**
         * Read from selected_id or selected_value_id and written as selected_id. Because it is an
         * int, no selection reads as 0.
         */
        @SerializedName(value = "selected_id", alternate = "selected_value_id")
        public int mSelectedId;

        @SerializedName("value_bool")
        public boolean mValueBool;

        @SerializedName("value_number")
        public Integer mValueNumber;

        @SerializedName("value_ms")
        public Long mValueMs;

        @SerializedName("value_text")//Nullable
        public String mValueText;
    }

    /**
     * Gson-mapped named message for a template, with an ETA read from eta_s, unlike the eta_ms
     * keys on requests and actions.
     */
    public static class RequestTemplateStockResponseModel {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("template_id")
        public int templateId;
        @SerializedName("message")
        public String message;
        @SerializedName("eta_s")
        public int etaS;
    }

    public static class ImageModel {
        @SerializedName("id")
        public int mId;
        @SerializedName("path")
        public String mPath;
        @SerializedName("ordinal")
        public int mOridinal;
    }

    public static class RequestTemplateUriModel {
        @SerializedName("id")
        public int mId;
        @SerializedName("type")
        public String mType;
        @SerializedName("uri")
        public String mUri;
        @SerializedName("name")
        public String mName;
    }
}
