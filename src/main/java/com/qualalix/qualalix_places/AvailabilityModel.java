/*
 * Gson-mapped availability data: a date range and the kids, adults and rooms counts. The query
 * details sit under the "results" key as an AvailabilityQueryModel.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.DateTime;

public class AvailabilityModel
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
    public AvailabilityQueryModel mResults;
}
