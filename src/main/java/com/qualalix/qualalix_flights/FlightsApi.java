/*
 * Static entry points that build flight and airport requests through the module's lazily created
 * Retrofit service, filling in culture and coordinates.
 */
package com.qualalix.qualalix_flights;

import android.location.Location;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;

public class FlightsApi
{
    public static Call<List<FlightsModel>> GetFlightsList(String airportId)
    {
        return RetrofitUtility.GetService().GetFlights(airportId);
    }

    public static Call<List<AirportModel>> GetAirportList(String query, Location location)
    {
        // Without a location the search still sends coordinates, both zero, since the query
        // parameters are primitive doubles.
        double latitude = 0;
        double longitude = 0;
        if(location != null)
        {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        return RetrofitUtility.GetService().GetAirports(query, latitude, longitude, LocaleUtility.GetLanguage());
    }

    public static Call<List<AirportModel>> GetPropertyAirports(int placeId)
    {
        return RetrofitUtility.GetService().GetPropertyAirports(placeId, LocaleUtility.GetLanguage());
    }
}
