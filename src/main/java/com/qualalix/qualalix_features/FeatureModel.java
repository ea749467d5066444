/*
 * Gson-mapped full detail of a feature or amenity, bundling its identifiers, text, schedules,
 * contact channels, address, images, links, review summary and menus, as returned by the detail
 * requests in FeaturesApi.
 */
package com.qualalix.qualalix_features;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.RestUrlModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_recommendations.ScheduleModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

public class FeatureModel
{
    /**
     * Primitive ids read as zero when a key is missing, unlike the boxed ids in AmenityListModel.
     */
    @SerializedName("device_id")
    public int mDeviceId;

    @SerializedName("place_id")
    public int mPlaceId;

    @SerializedName("request_template_id")
    public int mRequestTemplateId;

    @SerializedName("id")
    public int mId;

    @SerializedName("parent_id")
    public int mParentId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    @SerializedName("desc")
    public String mDescription;

    @SerializedName("schedule_description")
    public String mScheduleDescription;

    @SerializedName("schedules")
    public List<ScheduleModel> mSchedules;

    @SerializedName("contact_description")
    public String mContactDesc;

    @SerializedName("uris")
    public List<UriModel> mUris;

    @SerializedName("phones")
    public List<PhoneModel> mPhones;

    @SerializedName("address")
    public FeatureAddressModel mAddress;

    @SerializedName("placemark")
    public String mPlacemark;

    @SerializedName("reservation_phone")
    public String mReservationPhone;

    @SerializedName("reservation_email")
    public String mReservationEmail;

    /**
     * Images reuse the image type nested in the requests module's template model, while mImageUrls
     * holds plain URL strings.
     */
    @SerializedName("images")
    public List<RequestTemplateModel.ImageModel> mImages;

    @SerializedName("image_urls")
    public List<String> mImageUrls;

    @SerializedName("urls")
    public List<RestUrlModel> mUrls;

    @SerializedName("review")
    public ReviewModel mReview;

    /**
     * The flag and the menu list are read independently, so the list may be null or empty whatever
     * the flag says.
     */
    @SerializedName("has_menus")
    public boolean mHasMenus;

    @SerializedName("menus")
    public List<MenuModel> mMenus;

    /**
     * Address reference with an optional Google Places id and a preformatted display string.
     */
    public static class FeatureAddressModel
    {
        @SerializedName("ref_id")
        public String mRefId;

        @SerializedName("google_place_id")
        public String mGooglePlaceId;

        @SerializedName("formatted_address")
        public String mFormattedAddress;
    }

    /**
     * Declared after the nested class, yet Gson maps it by key like any other field.
     */
    @SerializedName("allow_reservations")
    public boolean mAllowReservations;

}
