/*
 * Gson-mapped configuration for a place, fetched through ConfigsApi.Hotel_Configs. Each top-level
 * field holds one nested settings group: postcard frames, nearby search for recommendations, door
 * lock connection settings, a map list with a default map, property-management connection
 * settings, and a set of feature flags. Any group whose key is absent stays null.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceConfigModel
{
    public enum MapTypes
    {
        default_map,
    }

    /**
     * Five primitive flags, each reading false when its key is missing.
     */
    public static class AppleTVModel
    {
        @SerializedName("enabled")
        public boolean mAppleTvEnabled;

        @SerializedName("features_enabled")
        public boolean mFeaturesEnabled;

        @SerializedName("events_enabled")
        public boolean mEventsEnabled;
        @SerializedName("requests_enabled")
        public boolean mRequestsEnabled;

        @SerializedName("recommendations_enabled")
        public boolean mRecommendationsEnabled;
    }

    /**
     * mDefaultMap is a plain string rather than the MapTypes enum, so whatever value the server
     * sends is kept as is.
     */
    public static class MeridianConfigModel
    {
        @SerializedName("default_map")
        public String mDefaultMap;

        @SerializedName("maps")
        public List<String> mMaps;
    }

    /**
     * The check-in and check-out times stay strings as sent. mEnabled is primitive and reads false
     * when absent.
     */
    public static class PmsModel
    {
        @SerializedName("check_in_time")
        public String mCheckInTime;

        @SerializedName("check_out_time")
        public String mCheckOutTime;

        @SerializedName("type")
        public String mType;

        @SerializedName("url")
        public String mUrl;

        @SerializedName("property_key")
        public String mPropertyKey;

        @SerializedName("domain")
        public String mDomain;

        @SerializedName("username")
        public String mUsername;

        @SerializedName("password")
        public String mPassword;

        @SerializedName("origin_entity_id")
        public String mOriginEntityId;

        @SerializedName("origin_system_type")
        public String mOriginSystemType;

        @SerializedName("destination_entity_id")
        public String mDestinationEntityId;

        @SerializedName("destination_system_type")
        public String mDestinationSystemType;

        @SerializedName("enabled")
        public boolean mEnabled;
    }

    /**
     * Mixes boxed and primitive fields: mType and mEnabled stay null when absent, while mChannel
     * and mHid read 0. Besides the main username and password, it holds a secondary URL with its
     * own login, web client and application ids, and another URL with its own login.
     */
    public static class DoorLockModel
    {
        /**
         * Gson maps the "vendor" string to a constant by exact name; any other value leaves
         * mVendor null.
         */
        public enum Vendor
        {
            Salto,
            AssaAbloy
        }

        @SerializedName("type")
        public Integer mType;

        @SerializedName("enabled")
        public Boolean mEnabled;

        @SerializedName("channel")
        public int mChannel;

        @SerializedName("username")
        public String mUsername;

        @SerializedName("password")
        public String mPassword;

        @SerializedName("hid")
        public int mHid;

        @SerializedName("secondary_url")
        public String mSecondaryUrl;

        @SerializedName("secondary_username")
        public String mSecondaryUsername;

        @SerializedName("secondary_password")
        public String mSecondaryPassword;

        @SerializedName("vendor")
        public Vendor mVendor;

        @SerializedName("web_client_uuid")
        public String mWebClientUuid;

        @SerializedName("application_id")
        public String mApplicationId;

        @SerializedName("web_client_id")
        public String mWebClientId;

        @SerializedName("visionline_url")
        public String mVisionlineUrl;

        @SerializedName("visionline_username")
        public String mVisionlineUsername;
        @SerializedName("visionline_password")
        public String mVisionlinePassword;

        @SerializedName("assa_abloy_api_url")
        public String mAssaAbloyApiUrl;
    }

    /**
     * Recommendations and Postcard are non-static inner classes, so creating one in code needs an
     * enclosing PlaceConfigModel.
     */
    public class Recommendations
    {
        @SerializedName("search_nearby")
        public boolean mSearchNearby;
    }

    public class Postcard
    {
        @SerializedName("frames")
        public boolean mFrames;
    }

    @SerializedName("postcard")
    public Postcard mPostcard;

    @SerializedName("recommendations")
    public Recommendations mRecommendations;

    @SerializedName("door_lock")
    public DoorLockModel mDoorLock;

    @SerializedName("meridian")
    public MeridianConfigModel mMeridian;

    @SerializedName("pms")
    public PmsModel mPms;

    @SerializedName("apple_tv")
    public AppleTVModel mAppleTv;
}
