/*
 * Gson-mapped booking search result: the requested date range and the guest and room counts.
 * mResults maps a string key to one ResultsModel, which carries a name, an image, a best RateModel
 * and a list of rooms. Each room has its own code, name, description, rate, image and a nested
 * RoomModel.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

import java.util.List;
import java.util.Map;

public class BookingModel
{
    @SerializedName("start_date")
    public DateTime mStartDate;

    @SerializedName("end_date")
    public DateTime mEndDate;

    @SerializedName("kids")
    public Integer mKids;

    @SerializedName("adults")
    public Integer mAdults;

    @SerializedName("rooms")
    public Integer mRooms;

    @SerializedName("results")
    public Map<String, ResultsModel> mResults;

    /**
     * Non-static inner class, as are RoomsModel, RoomModel and RateModel, so creating one in code
     * needs an enclosing instance of its outer class.
     */
    public class ResultsModel
    {
        @SerializedName("name")
        public String mName;

        @SerializedName("image")
        public String mImage;

        @SerializedName("best_price")
        public RateModel mBestPrice;

        @SerializedName("rooms")
        public List<RoomsModel> mRooms;

        public class RoomsModel
        {
            @SerializedName("room")
            public RoomModel mRoom;

            @SerializedName("code")
            public String mCode;

            @SerializedName("name")
            public String mName;

            @SerializedName("description")
            public String mDescription;
            
            @SerializedName("rate")
            public RateModel mRate;

            @SerializedName("image")
            public String mImage;
            
            /**
             * The JSON key "description" lands in mDesc here, but in mDescription on the enclosing
             * RoomsModel.
             */
            public class RoomModel
            {
                @SerializedName("code")
                public String mCode;
                
                @SerializedName("name")
                public String mName;

                @SerializedName("description")
                public String mDesc;
            }
        }
    }

    /**
     * mPerDay and mTotal are primitive floats and read 0 when absent.
     */
    public class RateModel
    {
        @SerializedName("per_day")
        public float mPerDay;

        @SerializedName("total")
        public float mTotal;

        @SerializedName("currency")
        public String mCurrency;
    }
}
