/*
 * Gson-mapped geofence campaign returned by the campaign query: a circle given by a midpoint and
 * radius, plus audit, status and message fields, each read from the JSON key named in its
 * @SerializedName.
 */
package com.qualalix.qualalix_geofence;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

public class GeofenceInfoModel {
    @SerializedName("place_id")
    public int mPlaceId;

    @SerializedName("refid")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    /**
     * Centre of the geofence circle; null when the JSON has no midpoint key.
     */
    @SerializedName("midpoint")
    public MidpointModel mMidpoint;

    @SerializedName("radius")
    public float mRadius;

    @SerializedName("start_date")
    public DateTime mStartDate;

    @SerializedName("created_on")
    public DateTime mCreatedOn;

    @SerializedName("updated_on")
    public DateTime mUpdatedOn;

    @SerializedName("created_by_user_id")
    public int mCreatedByUserId;

    @SerializedName("updated_by_user_id")
    public int mUpdatedByUserId;

    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds, such as a map, list,
     * string or number.
     */
    @SerializedName("message")
    public Object mMessage;

    @SerializedName("is_active")
    public boolean mIsActive;

    @SerializedName("is_deleted")
    public boolean mIsDeleted;

    public static class MidpointModel {
        @SerializedName("latitude")
        public double mLatitude;

        @SerializedName("longitude")
        public double mLongitude;

        @SerializedName("reference")
        public Object mReference;
    }
}
