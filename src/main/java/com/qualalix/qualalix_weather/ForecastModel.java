/*
 * Gson model for one forecast day; its high and low are TemperatureModel values, so callers pick
 * Celsius or Fahrenheit through GetTemp.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;

public class ForecastModel {

  /**
   * Boxed Float, so a missing chance stays null, while the primitive mDayOfWeek falls back to 0.
   */
  @SerializedName("chance_precipitation")
  public Float mChancePrecipitation;
  @SerializedName( "day_abbreviation" )
  public String mDayAbbr;
  @SerializedName( "day_of_week" )
  public int mDayOfWeek;
  @SerializedName( "high_temperature" )
  public TemperatureModel mHighTemperature;
  @SerializedName( "low_temperature" )
  public TemperatureModel mLowTemperature;
  @SerializedName( "image_url" )
  public String mImageUrl;
  @SerializedName( "ref_id" )
  public String mRefId;

  /**
   * Declared Sunday first, so ordinals run from Sunday = 0 to Saturday = 6.
   */
  public static enum DayOfWeek {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday
  }
}
