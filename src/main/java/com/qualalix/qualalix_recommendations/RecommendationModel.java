/*
 * Full detail of one recommended venue, returned by the single-enterprise lookup and, as a list,
 * by the nearby search. Gson fills each field from the JSON key in its annotation, nesting the
 * shared address, geocode, phone and link models plus menus, schedules, tips and feedback.
 * Primitive fields (the float distance and the booleans) read as 0 or false when a key is absent,
 * while boxed and object fields stay null.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.AddressModel;
import com.qualalix.core_sdk.commonmodels.GeocodeModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.qualalix_menus.MenuModel;

import java.util.List;

public class RecommendationModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public Integer mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("desc")
    public String mDesc;

    /**
     * A float, so a missing distance reads as 0 and cannot be told apart from a real distance of
     * zero.
     */
    @SerializedName("distance_from_property_mi")
    public float mDistanceFromPropertyMi;

    @SerializedName("geocode")
    public GeocodeModel mGeocode;

    @SerializedName("address")
    public AddressModel mAddress;

    /**
     * Lists stay null, not empty, when their key is absent, so readers must check before
     * iterating.
     */
    @SerializedName("tags")
    public List<String> mTags;

    @SerializedName("tag_ids")
    public List<Integer> mTagIds;

    @SerializedName("foursquare_venue_id")
    public String mFoursquareVenueId;

    @SerializedName("bing_id")
    public String mBingId;

    @SerializedName("google_place_id")
    public String mGooglePlaceId;

    /**
     * Each has_ or is_ flag here is a primitive boolean, so an absent key means false; most of
     * these flags have a matching _desc text field further down.
     */
    @SerializedName("has_live_music")
    public boolean mHasLiveMusic;

    @SerializedName("has_wifi")
    public boolean mHasWifi;

    @SerializedName("has_delivery")
    public boolean mHasDelivery;

    @SerializedName("is_local_favorite")
    public boolean mIsLocalFavorite;

    @SerializedName("has_sports_bar")
    public boolean mHasSportsBar;

    @SerializedName("takes_reservations")
    public boolean mTakesReservations;

    @SerializedName("is_child_friendly")
    public boolean mIsChildFriendly;

    @SerializedName("is_group_friendly")
    public boolean mIsGroupFriendly;

    @SerializedName("reservation_phone")
    public String mReservationPhone;

    @SerializedName("reservation_email")
    public String mReservationEmail;

    @SerializedName("phone_iso_country_code")
    public String mPhoneIsoCountryCode;

    /**
     * Boxed, so it stays null when absent; the same holds for dollar_range below.
     */
    @SerializedName("open_table_restaurant_id")
    public Integer mOpenTableRestaurantId;

    @SerializedName("open_table_service")
    public String mOpenTableService;

    @SerializedName("dollar_range")
    public Double mDollarRange;

    @SerializedName("wifi_desc")
    public String mWifiDesc;

    @SerializedName("local_favorite_desc")
    public String mLocalFavoriteDesc;

    @SerializedName("sports_bar_desc")
    public String mSportsBarDesc;

    @SerializedName("group_friendly_desc")
    public String mGroupFriendlyDesc;

    @SerializedName("smoking_allowed")
    public boolean mSmokingAllowed;

    @SerializedName("has_daily_specials")
    public boolean mHasDailySpecials;

    @SerializedName("daily_specials_desc")
    public String mDailySpecialsDesc;

    @SerializedName("live_music_desc")
    public String mLiveMusicDesc;

    @SerializedName("has_outdoor_dining")
    public boolean mHasOutDoorDining;

    @SerializedName("outdoor_dining_desc")
    public String mOutdoorDiningDesc;

    @SerializedName("has_happy_hour")
    public boolean mHasHappyHour;

    @SerializedName("happy_hour_desc")
    public String mHappyHourDesc;

    @SerializedName("schedule_desc")
    public String mScheduleDesc;

    @SerializedName("time_zone_id")
    public String mTimeZoneId;

    @SerializedName("child_friendly_desc")
    public String mChildFriendlyDesc;

    @SerializedName("image_urls")
    public List<String> mImageUrls;

    @SerializedName("menus")
    public List<MenuModel> mMenus;

    @SerializedName("phones")
    public List<PhoneModel> mPhones;

    @SerializedName("uris")
    public List<UriModel> mUris;

    /**
     * Uses this package's ScheduleModel, where each entry carries a day of week and open_ms and
     * close_ms values.
     */
    @SerializedName("schedules")
    public List<ScheduleModel> mSchedules;

    @SerializedName("tips")
    public List<InsiderTipModel> mTips;

    @SerializedName("feedbacks")
    public List<FeedbackModel> mFeedback;
}
