/*
 * Gson model of a place's current weather plus its forecast list, returned by both GetWeather
 * overloads. Temperature, wind and pressure are nested models that return a value in the unit
 * chosen by a LocaleUtility.UnitFormats argument.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.qualalix_places.PlaceModel;

import java.util.List;

public class WeatherModel {
  @SerializedName( "image_url" )
  public String mImageUrl;
  @SerializedName( "current_weather_icon_url" )
  public String mCurrentWeatherImageUrl;
  @SerializedName( "current_weather" )
  public String mCurrentWeather;
  @SerializedName( "feels_like_temperature" )
  public TemperatureModel mFeelsLikeTemperature;
  @SerializedName( "forecasts" )
  public List<ForecastModel> mForecasts;
  @SerializedName( "place" )
  public PlaceModel mPlace;
  /**
   * Primitive boolean, so a missing "is_night" reads as false; humidity is a boxed Float and stays
   * null when absent.
   */
  @SerializedName( "is_night" )
  public boolean mIsNight;
  @SerializedName( "relative_humidity" )
  public Float mRelativeHumidity;
  @SerializedName( "temperature" )
  public TemperatureModel mTemperature;
  @SerializedName( "wind" )
  public WindModel mWind;
  @SerializedName( "pressure" )
  public PressureModel mPressure;
  @SerializedName( "ref_id" )
  public String mRefId;
}
