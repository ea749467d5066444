/*
 * Gson-mapped code share pairing a flight number with an airline.
 */
package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;

public class ShareModel
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("flight_number")
    public String mFlightNumber;

    @SerializedName("airline")
    public AirlineModel mAirline;
}
