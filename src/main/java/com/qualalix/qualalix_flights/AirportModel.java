/*
 * Gson-mapped airport returned by airport searches and used as flight departure and arrival
 * points.
 */
package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.AddressModel;

public class AirportModel
{
    @SerializedName("id")
    public String mId;

    @SerializedName("ref_id")
    public String mRefId;

    /**
     * Gson fills mName from either "name" or "airport_name", so both response shapes work.
     */
    @SerializedName(value = "name", alternate = "airport_name")
    public String mName;

    @SerializedName("airport_code")
    public String mAirportCode;

    @SerializedName("address")
    public AddressModel mAddress;
}
