/*
 * Gson-mapped flight with departure and arrival airports and times, status, gate and code shares,
 * the primary share held in its own field.
 */
package com.qualalix.qualalix_flights;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static FlightsService sFlightsService;
    /**
     * Resetting nulls the cache, so the next GetService call builds a fresh service.
     */
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset() { sFlightsService = null; }
    };

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized FlightsService GetService()
    {
        if(sFlightsService == null) { sFlightsService = Create(FlightsService.class, sServiceResetter); }
        return sFlightsService;
    }

    public interface FlightsService
    {
        /**
         * Both coordinates are always sent, even when zero.
         */
        @GET("/v1/Flights/Airports")
        Call<List<AirportModel>> GetAirports(@Query("query") String airportFilter, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("culture") String locale);

        @GET("/v1/Places/{placeId}/HotelAirport")
        Call<List<AirportModel>> GetPropertyAirports(@Path("placeId") int placeId, @Query("culture") String locale);

        @GET("/v1/Flights")
        Call<List<FlightsModel>> GetFlights(@Query("airportid") String airportId);
    }
}
