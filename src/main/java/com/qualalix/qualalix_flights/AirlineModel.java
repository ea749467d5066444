/*
 * Gson-mapped airline with a string id, a reference id and a display name, used inside flight
 * shares.
 */
package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;

public class AirlineModel
{
    @SerializedName("id")
    public String mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;
}
