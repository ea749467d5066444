package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightsModel
{
    /**
     * Gson matches status strings to these constant names exactly; a value not listed here
     * deserializes as null.
     */
    public enum FlightStatusTypes
    { OnTime, Unknown, Active, Cancelled, DataSourceNeeded, Diverted, Landed, Late, NotOperational, Redirected, VeryLate }

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("departure_airport")
    public AirportModel mDepartureAirport;

    /**
     * Times are plain longs, so a missing key reads as zero.
     */
    @SerializedName("departure_ms")
    public long mDepartureMs;

    @SerializedName("arrival_airport")
    public AirportModel mArrivalAirport;

    @SerializedName("arrival_ms")
    public long mArrivalMs;

    @SerializedName("status")
    public FlightStatusTypes mStatus;

    @SerializedName("gate")
    public String mGate;

    @SerializedName("primary_share")
    public ShareModel mPrimaryShare;

    @SerializedName("shares")
    public List<ShareModel> mShares;
}
