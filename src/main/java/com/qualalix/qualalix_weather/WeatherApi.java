/*
 * Static wrappers over the weather service that fill the culture parameter from
 * LocaleUtility.GetLanguage(), so callers pass only place ids, keys, queries or months. The
 * language is read when the Call is built, not when it runs.
 */
package com.qualalix.qualalix_weather;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;

public class WeatherApi {

  public static Call<WeatherModel> GetWeather( int placeId ) {
    return RetrofitUtility.GetService().GetWeather( placeId, LocaleUtility.GetLanguage() );
  }

  public static Call<WeatherModel> GetWeather( String key ) {
    return RetrofitUtility.GetService().GetWeather( key, LocaleUtility.GetLanguage() );
  }

  public static Call<List<WeatherPlaceModel>> GetWeatherPlaces( String query ) {
    return RetrofitUtility.GetService().GetWeatherPlaces( query, LocaleUtility.GetLanguage() );
  }

  public static Call<WeatherPlannerModel> GetPlannerWeather( int placeId, String month ) {
    return RetrofitUtility.GetService().GetPlannerWeather( placeId, month, LocaleUtility.GetLanguage() );
  }

  /**
   * Takes the language from the caller rather than from LocaleUtility, so it can differ from the
   * device locale.
   */
  public static Call<WeatherPlannerModel> GetChangeLocationPlanner( int month, String key, String language ) {
    return RetrofitUtility.GetService().GetChangeLocationPlanner( month, key, language );
  }

}
