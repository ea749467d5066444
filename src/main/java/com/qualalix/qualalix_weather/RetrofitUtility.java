/*
 * Lazily creates one Retrofit WeatherService through the base Create helper, caches it, and gives
 * that helper a resetter that clears the cache so the next GetService call builds a new service.
 * The WeatherService interface declares the weather endpoints that WeatherApi wraps, and the two
 * GetWeather overloads differ only by an int place id versus a String key.
 */
package com.qualalix.qualalix_weather;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

  private static WeatherService sWeatherService;
  private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter(){
    @Override
    public void Reset() {
      sWeatherService = null;
    }
  };

  /**
   * Synchronized so that concurrent first calls do not each create a service.
   */
  public static synchronized WeatherService GetService() {
    if (sWeatherService == null) {
      sWeatherService = Create( WeatherService.class, sServiceResetter );
    }
    return sWeatherService;
  }

  public interface WeatherService {
    /**
     * The current and seven-day flags are fixed in the path, and Retrofit appends culture to them.
     * The leading slash makes each path absolute on the base URL's host.
     */
    @GET( "/v2/Places/{placeId}/Weather?current=true&sevendayforecast=true" )
    Call<WeatherModel> GetWeather( @Path( "placeId" ) int placeId, @Query( "culture" ) String language );

    @GET( "/v1/Weather" )
    Call<WeatherModel> GetWeather( @Query( "key" ) String key, @Query( "culture" ) String language );

    @GET( "/v1/Weather/Places" )
    Call<List<WeatherPlaceModel>> GetWeatherPlaces( @Query( "query" ) String query, @Query( "culture" ) String language );

    @GET( "/v1/Weather/Places/{placeId}/Historical/{month}" )
    Call<WeatherPlannerModel> GetPlannerWeather( @Path( "placeId" ) int placeId, @Path( "month" ) String month, @Query( "culture" ) String language );

    @GET( "/v1/weather/Historical/{month}" )
    Call<WeatherPlannerModel> GetChangeLocationPlanner( @Path( "month" ) int month, @Query( "key" ) String key, @Query( "culture" ) String language );
  }

}
