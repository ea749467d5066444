/*
 * Gson-mapped availability query holding rate bounds, dates as plain strings, a room count, reach
 * groups, a promo code, a free-text search, an optional location search, and lists of place ids
 * and guest groups.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityQueryModel
{
    @SerializedName("min_rate")
    public Integer mMinRate;

    @SerializedName("max_rate")
    public Integer mMaxRate;

    @SerializedName("start_date")
    public String mStartDate;

    @SerializedName("end_date")
    public String mEndDate;

    @SerializedName("rooms")
    public Integer mRooms;

    @SerializedName("reach_groups")
    public List<Integer> mReachGroups;

    @SerializedName("promo_code")
    public String mPromoCode;

    @SerializedName("search")
    public String mSearch;

    @SerializedName("location_search")
    public LocationSearchModel mLocationSearch;

    @SerializedName("place_ids")
    public List<String> mPlaceIds;

    @SerializedName("guests")
    public List<GuestModel> mGuests;

    /**
     * mDistance is a primitive float, so it reads 0 when the key is absent, while the boxed
     * coordinates stay null.
     */
    public static class LocationSearchModel
    {
        @SerializedName("distance")
        public float mDistance;

        @SerializedName("latitude")
        public Double mLatitude;

        @SerializedName("longitude")
        public Double mLongitude;
    }

    /**
     * All three fields are boxed, so each stays null when its key is missing, and a guest group
     * may give an age, an age group or both.
     */
    public static class GuestModel
    {
        @SerializedName("count")
        public Integer mCount;

        @SerializedName("age")
        public Integer mAge;

        @SerializedName("age_group")
        public Integer mAgeGroup;
    }
}
