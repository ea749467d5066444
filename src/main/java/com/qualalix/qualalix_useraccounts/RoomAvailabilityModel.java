/*
 * Holds one room entry of the room availability reply, which the per-place room availability
 * request returns as a list. Gson fills the nested additional data, room, statuses and features
 * objects from the snake_case keys named in each SerializedName. Primitive fields fall back to
 * false or zero when their key is missing, while String, object and list fields stay null.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomAvailabilityModel {
    @SerializedName("additional_data")
    public AdditionalDataModel mAdditionalData;
    public class AdditionalDataModel {
        /**
         * Primitive, so a missing key and an explicit false both read as false.
         */
        @SerializedName("inspection_flag")
        public boolean mInspectionFlag;

        @SerializedName("next_reservation")
        public String mNextReservation;

        @SerializedName("occupancy_condition")
        public String mOccupancyCondition;
    }

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("room")
    public RoomModel mRoom;
    public class RoomModel {
        /**
         * The JSON key is class, a reserved word in Java, so it is mapped onto mClass.
         */
        @SerializedName("class")
        public String mClass;

        @SerializedName("description")
        public String mDescription;

        @SerializedName("floor")
        public String mFloor;

        @SerializedName("number")
        public String mNumber;

        @SerializedName("room_feature")
        public String mRoomFeature;

        @SerializedName("smoking_allowed")
        public boolean mSmokingAllowed;

        @SerializedName("type")
        public String mType;
    }

    @SerializedName("statuses")
    public StatusesModel mStatuses;
    public class StatusesModel {
        @SerializedName("front_office")
        public String mFrontOffice;

        @SerializedName("house_keeping")
        public String mHouseKeeping;

        @SerializedName("reservation")
        public String mReservation;

        @SerializedName("room")
        public String mRoom;

        /**
         * Both ends of the status period arrive as raw strings and are not parsed into dates here.
         */
        @SerializedName("room_status_from")
        public String mRoomStatusFrom;

        @SerializedName("room_status_to")
        public String mRoomStatusTo;

        @SerializedName("service")
        public String mService;
    }

    /**
     * Null, not an empty list, when the reply has no features key.
     */
    @SerializedName("features")
    public List<FeaturesModel> mFeatures;
    public class FeaturesModel {
        @SerializedName("description")
        public String mDescription;

        @SerializedName("id")
        public int mId;

        @SerializedName("name")
        public String mName;
    }
}
